// Stand-in for Glide's RequestManagerTreeNode (marker) as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.fragments;

public interface DescendantProvider {
}
