// Stand-in for Glide's DiskCache.Writer, which app/navigation/ServiceLocator.java names.
package engine;

public interface CacheWriter {
}
