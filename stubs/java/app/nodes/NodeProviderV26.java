// Stand-in for androidx core's AccessibilityNodeProviderCompat platform provider, which
// app/analytics/ServiceBridge.java builds around itself.
package app.nodes;

public class NodeProviderV26 {
    public NodeProviderV26(Object compat) {
    }
}
