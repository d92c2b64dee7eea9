// Stand-in for an R8-renamed class of play-services-ads 15 (a URL request, b = the URL), used by app/ads/support (UrlLoadFilter, UrlLoadListener); only the members called there.
package com.google.android.gms.internal.ads;

public class zzasu {
    public String b;
}
