// Stand-in for an R8-renamed class of play-services-ads 15 (the content fetch queue: a = lock, c = items, b = add), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzgf {
    public final Object a = new Object();
    public final List c = new ArrayList();

    public void b(zzge item) {
        synchronized (a) {
            c.add(item);
        }
    }
}
