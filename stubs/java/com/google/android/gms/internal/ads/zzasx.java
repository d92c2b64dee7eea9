// Stand-in for an R8-renamed class of play-services-ads 15 (a URL filter) that app/ads/support/UrlLoadFilter.java uses; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzasx {
    boolean m(zzasu request);
}
