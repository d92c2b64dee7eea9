// Stand-in for Glide's FactoryPools.Factory (build), used by app/work/TypedWrapper.java; only the members called there.
package app.factory;

public interface InstanceFactory {
    Object build();
}
