// Stand-in for Glide's DataRewinder as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.fetch;

public interface Rewinder {
    Object rewind();

    void cleanup();
}
