// Stand-in for Glide's ModelLoader as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

public interface ModelLoader {
}
