// Stand-in for an R8-renamed class of play-services-ads 15 (the safe-browsing reporter: a = report, b = resources, g = matched, j = lock, i = send, n = pending futures), used by the app/analytics, app/async and app/work fragments; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zzaii {
    public static final List n = new ArrayList();
    public final Report a = new Report();
    public final Map b = new HashMap();
    public boolean g;
    public final Object j = new Object();

    public zzanz i() {
        return new app.ads.support.FailedFuture(new Exception("not sent"));
    }

    public static class Report {
        public Integer c;
        public zzbft k;
    }
}
