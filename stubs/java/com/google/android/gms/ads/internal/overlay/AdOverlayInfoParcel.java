// Stand-in for play-services-ads 15's AdOverlayInfoParcel, which app/campaign/TaskRunnable.java shows.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
