// Stand-in for an R8-renamed class of play-services-ads 15 (an interstitial/native ad manager), used by the app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.ads.internal;

public class zzbc extends zzd {
}
