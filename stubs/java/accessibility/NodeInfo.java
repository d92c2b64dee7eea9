// Stand-in for androidx core's AccessibilityNodeInfoCompat (info), which app/navigation/ServiceLocator.java reads.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public AccessibilityNodeInfo info;
}
