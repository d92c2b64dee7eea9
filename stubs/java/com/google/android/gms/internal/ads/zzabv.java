// Stand-in for an R8-renamed class of play-services-ads 15 (a native ad loading task), used by app/ads/support/DeferredWebViewLoader.java; only the members called there.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzabv {
    public Context a;
    public com.google.android.gms.ads.internal.zza c;
    public zzci d;
    public zzaji g;
    public Object h;
}
