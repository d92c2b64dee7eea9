// Stand-in for Glide's ModelCache's LruCache as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.cache;

public class SizedCache {
    public final Object owner;
    public final long maxSize;

    public SizedCache(Object owner, long maxSize) {
        this.owner = owner;
        this.maxSize = maxSize;
    }
}
