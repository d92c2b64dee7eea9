// Stand-in for an R8-renamed class of play-services-ads 15 (a reward ad manager: K3 = deliver an ad response), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzagr {
    public void K3(zzajh response) {
    }
}
