// Stand-in for Glide's UriLoader as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

public class UriModelLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
