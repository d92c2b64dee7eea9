// Stand-in for Glide's ModelLoaderFactory as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

public interface LoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
