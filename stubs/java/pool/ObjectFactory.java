// Stand-in for Glide's FactoryPools.Factory, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package pool;

public interface ObjectFactory {
    Object newInstance();
}
