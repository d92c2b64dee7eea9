// Stand-in for an R8-renamed class of play-services-ads 15 (the abstract ad manager) that the
// app/ads, app/async and app/campaign fragments use; only the members called there.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public class zza {
    public zzbw q = new zzbw();
    public Object w;
    public zzbl p = new zzbl();

    public boolean W5(zzjj request) {
        return false;
    }

    public void R4(zzjj request) {
    }

    public void K0(Object value) {
    }
}
