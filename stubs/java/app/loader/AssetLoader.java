// Stand-in for Glide's AssetUriLoader, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

import android.content.res.AssetManager;

public class AssetLoader implements DataLoader {
    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
    }
}
