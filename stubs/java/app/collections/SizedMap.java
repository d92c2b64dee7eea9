// Stand-in for androidx.collection's ArrayMap(capacity), which app/analytics/ServiceBridge.java fills.
package app.collections;

import java.util.HashMap;

public class SizedMap extends HashMap {
    public SizedMap(int capacity) {
        super(capacity);
    }
}
