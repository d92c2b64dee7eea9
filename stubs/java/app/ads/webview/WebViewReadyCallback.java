// Stand-in for the ads native web view readiness callback (R8-merged) that
// app/ads/support/DeferredWebViewLoader.java registers.
package app.ads.webview;

import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;

public class WebViewReadyCallback {
    public WebViewReadyCallback(zzaoj callback, zzaqw webView, int kind) {
    }
}
