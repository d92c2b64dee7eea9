// Stand-in for an R8-renamed class of play-services-ads 15 (a video player view: l = its JavaScript bridge), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzarl {
    public Bridge l;

    public interface Bridge {
        void k(String event, Map params);
    }
}
