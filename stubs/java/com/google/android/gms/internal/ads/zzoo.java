// Stand-in for an R8-renamed class of play-services-ads 15 (a native app install ad), used by the app/async, app/campaign and app/core fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzoo {
    public Object w() {
        return null;
    }
}
