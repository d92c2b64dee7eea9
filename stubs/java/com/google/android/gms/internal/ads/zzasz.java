// Stand-in for an R8-renamed class of play-services-ads 15 (a URL load listener), used by app/ads/support/UrlLoadListener.java; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzasz {
    void d(zzasu request);
}
