// Stand-in for an R8-renamed class of play-services-ads 15 (a content fetch item: d = finish, j = its word count), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzge {
    public int j;

    public zzge(int a, int b, int c, int d, int e, int f, int g) {
    }

    public void d() {
    }
}
