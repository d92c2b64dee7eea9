// Stand-in for an R8-renamed class of play-services-ads 15 (the ad refresher: c = request,
// d = scheduled, a = schedule) that app/async/TaskRunnable.java uses.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public class zzbl {
    public zzjj c;
    public boolean d;

    public void a(zzjj request, long delayMillis) {
        c = request;
        d = true;
    }
}
