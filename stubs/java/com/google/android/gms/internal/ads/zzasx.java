// Stand-in for an R8-renamed class of play-services-ads 15 (a URL filter), used by app/ads/support/UrlLoadFilter.java; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzasx {
    boolean m(zzasu request);
}
