// Stand-in for an R8-renamed class of play-services-ads 15 (the client singleton: g = get, a = the flag value), used by the app/ads, app/analytics, app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzkb {
    private static final zzkb INSTANCE = new zzkb();

    public static zzkb g() {
        return INSTANCE;
    }

    public Object a(zzna flag) {
        return flag.c;
    }
}
