// Stand-in for Glide's asset path fetcher, used by app/work/TypedWrapper.java; only the members called there.
package app.fetch;

import android.content.res.AssetManager;

public class AssetStreamFetcher implements Fetcher {
    public AssetStreamFetcher(AssetManager assets, String path, int kind) {
    }
}
