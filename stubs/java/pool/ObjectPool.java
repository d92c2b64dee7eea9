// Stand-in for Glide's Pools.Pool (acquire), used by app/core/InstanceIdClient.java: hands out new instances from the factory.
package pool;

public class ObjectPool {
    public final app.factory.InstanceFactory factory;

    public ObjectPool(int size, app.factory.InstanceFactory factory) {
        this.factory = factory;
    }

    public Object acquire() {
        return factory.build();
    }
}
