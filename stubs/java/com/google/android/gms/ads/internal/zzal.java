// Stand-in for an R8-renamed class of play-services-ads 15 (the ad loader builder's manager: t2/f5/S2/R1/S = set listeners), used by app/core/InstanceIdClient.java.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzahe;
import com.google.android.gms.internal.ads.zzke;
import com.google.android.gms.internal.ads.zzla;
import com.google.android.gms.internal.ads.zzod;

public class zzal extends zza {
    public Object adListener;
    public zzla appEventListener;
    public zzod nativeOptions;
    public zzke correlator;
    public zzahe rewardListener;

    public void t2(Object listener) {
        adListener = listener;
    }

    public void f5(zzla listener) {
        appEventListener = listener;
    }

    public void S2(zzod options) {
        nativeOptions = options;
    }

    public void R1(zzke correlator) {
        this.correlator = correlator;
    }

    public void S(zzahe listener) {
        rewardListener = listener;
    }
}
