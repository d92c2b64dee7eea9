// Stand-in for Glide's ModelCache's LruCache as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.cache;

public class SizedCache {
    public SizedCache(Object owner, long maxSize) {
    }
}
