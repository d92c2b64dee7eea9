// Stand-in for an R8-renamed class of play-services-ads 15 (the debug gesture handler: a = context, f = cancel), used by app/ads/support (DebugModeClickListener, ShareOrConfirmClickListener); only the members called there.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzald {
    public Context a;

    public void f() {
    }
}
