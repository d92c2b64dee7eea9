// Stand-in for Glide's AssetUriLoader, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

import android.content.res.AssetManager;

public class AssetLoader implements DataLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
