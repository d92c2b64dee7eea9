// Stand-in for an R8-renamed class of play-services-ads 15 (a custom template listener), used by the app/ads and app/async fragments; only the members called there.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzrf {
    void G4(zzqs ad) throws RemoteException;
}
