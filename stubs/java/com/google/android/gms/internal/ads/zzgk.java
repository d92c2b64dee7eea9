// Stand-in for an R8-renamed class of play-services-ads 15 (the content fetch task: r..x = limits, y = view tag, o = queue, p = error reporter, a = scan a view), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzgk {
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public Object y;
    public zzgf o = new zzgf();
    public zzadb p = new zzadb();

    public q0.IntPair a(View view, zzge item) {
        return new q0.IntPair();
    }
}
