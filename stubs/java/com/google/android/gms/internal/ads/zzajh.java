// Stand-in for an R8-renamed class of play-services-ads 15 (an ad response holder), used by the app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzajh {
    public zzajh(zzaji response) {
    }
}
