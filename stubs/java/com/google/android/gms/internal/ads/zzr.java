// Stand-in for an R8-renamed class of play-services-ads 15 (a Volley-style request), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzr {
}
