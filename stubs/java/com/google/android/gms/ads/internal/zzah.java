// Stand-in for an R8-renamed class of play-services-ads 15 (the ad loader: D = lock, r = cached request, D5/E5 = load), used by app/campaign/TaskRunnable.java; only the members called there.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public class zzah {
    public final Object D = new Object();
    public Object r;

    public static void D5(zzah loader, zzjj request) {
    }

    public static void E5(zzah loader, zzjj request, int count) {
    }
}
