// Stand-in for Glide's Pools.Pool, used by app/work/TypedWrapper.java; only the members called there.
package app.pools;

public interface ObjectPool {
}
