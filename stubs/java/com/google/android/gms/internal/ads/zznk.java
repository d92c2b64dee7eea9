// Stand-in for an R8-renamed class of play-services-ads 15 (the flag registry), used by the app/ads, app/analytics, app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.internal.ads;

public final class zznk {
    public static final zzna M2 = new app.ads.support.TypedFlag(1, "gads:debug_creative_preview", Boolean.TRUE, 0);
    public static final zzna N2 = new app.ads.support.TypedFlag(1, "gads:debug_troubleshooting", Boolean.TRUE, 0);
    public static final zzna z2 = new app.ads.support.TypedFlag(1, "gads:safe_browsing_debug", Boolean.FALSE, 0);
    public static final zzna b0 = new app.ads.support.TypedFlag(1, "gads:content_fetch_view_tag_id", "", 4);
    public static final zzna K0 = new app.ads.support.TypedFlag(1, "gads:ad_loader_cache", Boolean.FALSE, 0);
}
