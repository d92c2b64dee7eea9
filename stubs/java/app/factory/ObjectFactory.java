// Stand-in for Glide's FactoryPools.Factory as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.factory;

public interface ObjectFactory {
    Object create();
}
