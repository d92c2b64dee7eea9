// Stand-in for Glide's DecodeJob (built from a key factory and a pool) as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.engine;

public class PoolEntry {
    public final app.keys.KeyFactory keyFactory;
    public final app.pools.SimplePool pool;

    public PoolEntry(app.keys.KeyFactory keyFactory, app.pools.SimplePool pool) {
        this.keyFactory = keyFactory;
        this.pool = pool;
    }
}
