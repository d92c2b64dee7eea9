// Stand-in for an R8-renamed class of play-services-base (ConnectionlessGoogleApiClient) whose
// state app/analytics/ServiceBridge.java reads and writes; only those members.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class zax {
    public final Lock p = new ReentrantLock();
    public boolean v;
    public boolean t;
    public final Map l = new HashMap();
    public final Map m = new HashMap();
    public Map w;
    public ConnectionResult x;
    public final Queue u = new LinkedList();
    public zaaw o;
    public GoogleApiAvailabilityLight q = new GoogleApiAvailabilityLight();

    public static ConnectionResult c(zax client) {
        return null;
    }

    public static void d(zax client) {
    }

    public void a(BaseImplementation.ApiMethodImpl call) {
    }
}
