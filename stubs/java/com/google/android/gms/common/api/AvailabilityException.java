// Stand-in for play-services-base's AvailabilityException as app/analytics/ServiceBridge.java
// reads it (l = the results per API key).
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityException extends Exception {
    public final Map l = new HashMap();
}
