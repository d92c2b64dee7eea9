// Stand-in for an R8-renamed class of play-services-ads 15 (the version info) that app/ads/support/DeferredWebViewLoader.java uses; only the members called there.
package com.google.android.gms.internal.ads;

public class zzci {
}
