// Stand-in for androidx core's AccessibilityNodeInfoCompat, which app/analytics/ServiceBridge.java returns.
package app.nodes;

public class NodeInfo {
}
