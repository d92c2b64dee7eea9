// Stand-in for an R8-renamed class of play-services-ads 15 (a banner ad manager), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.ads.internal;

public class zzi extends zzd {
}
