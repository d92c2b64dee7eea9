// Stand-in for Glide's RequestManagerFragment as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.fragments;

public class HostFragment {
}
