// Stand-in for androidx core's AccessibilityNodeProviderCompat platform provider, which
// app/analytics/ServiceBridge.java builds around itself.
package app.nodes;

public class NodeProviderLegacy {
    public final Object compat;

    public NodeProviderLegacy(Object compat) {
        this.compat = compat;
    }
}
