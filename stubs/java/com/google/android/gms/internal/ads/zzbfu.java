// Stand-in for an R8-renamed class of play-services-ads 15 (a safe-browsing resource proto: k = threat types), used by app/analytics/ServiceBridge.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzbfu {
    public String[] k;
}
