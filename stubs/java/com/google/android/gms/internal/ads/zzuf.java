// Stand-in for an R8-renamed class of play-services-ads 15 (the JavaScript engine: m = its web view, L = URL check), used by app/ads/support (UrlLoadFilter, UrlLoadListener, WebViewLoadRunnable); only the members called there.
package com.google.android.gms.internal.ads;

public class zzuf {
    public zzaqw m;

    public boolean L(String url) {
        return false;
    }
}
