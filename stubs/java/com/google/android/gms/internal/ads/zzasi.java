// Stand-in for an R8-renamed class of play-services-ads 15 (the web view size settings), used by app/ads/support/DeferredWebViewLoader.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzasi {
    public static zzasi b() {
        return new zzasi();
    }
}
