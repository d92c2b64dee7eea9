// Stand-in for Glide's EngineJob as app/core/InstanceIdClient.java initialises it (key and flags).
package engine;

public class EngineTask {
    public keys.CacheKey key;
    public boolean isCacheable;
    public boolean useUnlimitedPool;
    public boolean useAnimationPool;
    public boolean onlyCache;
}
