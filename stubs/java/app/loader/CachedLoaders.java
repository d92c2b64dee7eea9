// Stand-in for Glide's ModelLoaderCache.Entry (loaders), used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

import java.util.List;

public class CachedLoaders {
    public CachedLoaders(List loaders) {
    }
}
