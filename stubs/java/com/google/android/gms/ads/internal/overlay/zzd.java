// Stand-in for an R8-renamed class of play-services-ads 15 (the ad overlay: m = its activity,
// o = its web view), used by the app/analytics and app/campaign fragments; only those members.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzd {
    public Activity m;
    public WebView o;

    public interface WebView {
        void M1();
    }
}
