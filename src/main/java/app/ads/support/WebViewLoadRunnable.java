/*
 * When run, performs one load on the zzuf's field m, chosen by mode: 0 loads content as UTF-8
 * HTML, 1 loads it as a URL, and any other mode passes it to m.a.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.zzuf;

public final class WebViewLoadRunnable implements Runnable {

    public final int mode;
    public final zzuf webView;
    public final String content;

    public WebViewLoadRunnable(zzuf webView, String content, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0:
            this.webView.m.loadData(this.content, "text/html", "UTF-8");
            return;
        case 1:
            this.webView.m.loadUrl(this.content);
            return;
        default:
            this.webView.m.a(this.content);
        }
    }
}
