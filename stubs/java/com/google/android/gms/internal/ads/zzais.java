// Stand-in for an R8-renamed class of play-services-ads 15 (the safe-browsing logger: a = log), used by app/analytics/ServiceBridge.java; only the members called there.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzais {
    public static void a(String message) {
        Log.d("Ads", message);
    }
}
