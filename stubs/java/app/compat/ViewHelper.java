// Stand-in for androidx core's ViewCompat, whose static map app/analytics/ServiceBridge.java reads.
package app.compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
