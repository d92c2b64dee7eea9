// Stand-in for play-services-ads 15's ad manager state (R8-renamed; the type of zza.q) whose
// fields the app/ads, app/async, app/campaign and app/core fragments read.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzkx;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzov;

import java.util.HashMap;
import java.util.Map;

public class zzbw {
    public final Map G = new HashMap();
    public zzkx A;
    public Listener C;
    public Listener D;
    public Listener E;
    public Context n;

    public interface Listener {
        void J1(zzoo ad) throws RemoteException;

        void G0(zzoq ad) throws RemoteException;

        void D0(zzov ad) throws RemoteException;
    }
}
