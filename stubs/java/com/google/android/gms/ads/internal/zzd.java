// Stand-in for an R8-renamed class of play-services-ads 15 (an ad manager base: K3 = deliver an ad response), used by the app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzajh;

public class zzd extends zza {
    public void K3(zzajh response) {
    }
}
