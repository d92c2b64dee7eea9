// Stand-in for an R8-renamed class of play-services-ads 15 (an ad loader task: r = lock, A = its task, z = context, x = request), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzabr {
    public final Object r = new Object();
    public Object A;
    public Object z;
    public Object x;
}
