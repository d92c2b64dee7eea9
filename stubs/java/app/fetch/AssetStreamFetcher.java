// Stand-in for Glide's an asset path fetcher, used by app/work/TypedWrapper.java; only the members called there.
package app.fetch;

import android.content.res.AssetManager;

public class AssetStreamFetcher implements Fetcher {
    public final AssetManager assets;
    public final String path;

    public AssetStreamFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }
}
