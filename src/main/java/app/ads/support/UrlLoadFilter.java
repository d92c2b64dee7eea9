/*
 * Adapts a zzuf to the zzasx callback: m passes field b of the zzasu it receives to the zzuf's L
 * and returns L's boolean result unchanged.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.zzasu;
import com.google.android.gms.internal.ads.zzasx;
import com.google.android.gms.internal.ads.zzuf;

public final class UrlLoadFilter implements zzasx {

    public final zzuf webView;

    public UrlLoadFilter(zzuf webView) {
        this.webView = webView;
    }

    @Override
    public final boolean m(zzasu webView) {
        return this.webView.L(webView.b);
    }
}
