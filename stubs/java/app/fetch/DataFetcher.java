// Stand-in for Glide's DataFetcher as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.fetch;

public interface DataFetcher {
}
