// Stand-in for Glide's FactoryPools.threadSafe(size, factory), which app/core/InstanceIdClient.java calls.
package runtime;

public final class PoolFactory {
    public static pool.ObjectPool create(int size, app.factory.InstanceFactory factory) {
        return new pool.ObjectPool(size, factory);
    }
}
