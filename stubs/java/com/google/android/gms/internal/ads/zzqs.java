// Stand-in for an R8-renamed class of play-services-ads 15 (a custom template ad: r = its template id) that app/async/TaskRunnable.java uses; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzqs {
    String r();
}
