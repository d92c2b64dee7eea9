// Stand-in for Glide's DecodeJob (built from a key factory and a pool) as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.engine;

public class PoolEntry {
    public PoolEntry(app.keys.KeyFactory keyFactory, app.pools.SimplePool pool) {
    }
}
