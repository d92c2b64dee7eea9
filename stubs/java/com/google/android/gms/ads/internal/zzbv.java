// Stand-in for an R8-renamed class of play-services-ads 15 (the ads service locator) that the
// app/ads, app/analytics, app/async and app/campaign fragments call; only those members.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzajm;

public final class zzbv {
    public static final zzbv INSTANCE = new zzbv();

    public static zzbv b() {
        return INSTANCE;
    }

    public static zzbv d() {
        return INSTANCE;
    }

    public static zzbv e() {
        return INSTANCE;
    }

    public static AppContext g() {
        return AppContext.INSTANCE;
    }

    public static zzajm h() {
        return new zzajm();
    }

    public static zzbv x() {
        return INSTANCE;
    }

    public boolean k(Object context) {
        return false;
    }

    public static class AppContext {
        static final AppContext INSTANCE = new AppContext();
        public Context context;

        public Context b() {
            return context;
        }
    }
}
