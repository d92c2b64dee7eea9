// Stand-in for an R8-renamed class of play-services-ads 15 (a custom template ad: r = its template id), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzqs {
    String r();
}
