// Stand-in for an R8-renamed class of play-services-ads 15 (the ad web view), used by app/ads/support (WebViewLoadRunnable, DeferredWebViewLoader); only the members called there.
package com.google.android.gms.internal.ads;

public interface zzaqw {
    void loadData(String data, String mimeType, String encoding);

    void loadUrl(String url);

    void a(String script);

    Client E0();

    interface Client {
        void l(Object readyCallback);
    }
}
