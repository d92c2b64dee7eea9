// Stand-in for Glide's Pools.Pool as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.pools;

public interface SimplePool {
}
