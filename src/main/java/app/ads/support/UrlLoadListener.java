/*
 * Passes field b of each zzasu given to d into L on the stored zzuf, and ignores anything L
 * returns.
 */
package app.ads.support;

import com.google.android.gms.internal.ads.zzasu;
import com.google.android.gms.internal.ads.zzasz;
import com.google.android.gms.internal.ads.zzuf;

public final class UrlLoadListener implements zzasz {

    public final zzuf webView;

    public UrlLoadListener(zzuf webView) {
        this.webView = webView;
    }

    @Override
    public final void d(zzasu webView) {
        this.webView.L(webView.b);
    }
}
