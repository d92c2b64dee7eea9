// Stand-in for Glide's DiskCache, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package cache;

import java.io.File;

public interface DiskCache {
    File getFile(load.Key key);

    void put(load.Key key, engine.CacheWriter writer);

    void clear();
}
