// Stand-in for an R8-renamed class of play-services-ads 15 (the overlay launcher: a = show), used by app/campaign/TaskRunnable.java.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzl {
    public static void a(Context context, AdOverlayInfoParcel info, boolean ignored) {
    }
}
