// Stand-in for an R8-renamed class of play-services-ads 15 (a web view client: r = its state, c = report it), used by app/analytics/ServiceBridge.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzaoi {
    public boolean r;

    public void c(boolean state) {
    }
}
