// Stand-in for an R8-renamed class of play-services-ads 15 (the ad web view factory), used by app/ads/support/DeferredWebViewLoader.java; only the members called there.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzarc {
    public static zzaqw a(Context context, zzasi settings, String type, boolean a, boolean b, zzci versionInfo,
            Object version, Object h, Object unused, Object w, Object i) {
        throw new UnsupportedOperationException("no ad web view here");
    }
}
