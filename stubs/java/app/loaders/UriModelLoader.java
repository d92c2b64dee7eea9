// Stand-in for Glide's UriLoader as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

public class UriModelLoader implements ModelLoader {
    public UriModelLoader(UriFetcherFactory factory) {
    }
}
