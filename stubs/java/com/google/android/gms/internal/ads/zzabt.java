// Stand-in for an R8-renamed class of play-services-ads 15 (a renderer: o = its ad managerzzabt), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzabt {

    public com.google.android.gms.ads.internal.zzd o = new com.google.android.gms.ads.internal.zzd();
}
