// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    app.fetch.Fetcher createAssetFetcher(AssetManager assets, String path);
}
