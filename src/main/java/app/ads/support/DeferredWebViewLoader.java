/*
 * Runs one of two deferred jobs, chosen by mode. Mode 0 creates a web view labelled "native-omid"
 * from the context, version info and ad config held in the zzabv, registers a WebViewReadyCallback
 * on it, and loads content as HTML. If anything in that sequence throws, c(null) is called on the
 * callback instead. Every other mode reaches q.G through the zzabv's zza and hands callback.c the
 * zzrf stored there under the key content.
 */
package app.ads.support;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarc;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzrf;

import java.util.Objects;

public final class DeferredWebViewLoader implements Runnable {

    public final int mode;
    public final zzabv requestInfo;
    public final zzaoj callback;
    public final String content;

    public DeferredWebViewLoader(zzabv requestInfo, zzaoj callback, String content, int mode) {
        this.mode = mode;
        this.requestInfo = requestInfo;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0:
            zzabv requestInfo = this.requestInfo;
            zzaoj callback = this.callback;
            String content = this.content;
            Objects.requireNonNull(requestInfo);
            try {
                zzbv.e();
                Context context = requestInfo.a;
                zzasi settings = zzasi.b();
                zzci versionInfo = requestInfo.d;
                zzaji adConfig = requestInfo.g;
                zzaqw webView = zzarc.a(context, settings, "native-omid", false, false, versionInfo, adConfig.a.v, requestInfo.h, null, requestInfo.c.w, adConfig.i);
                // The ready callback is registered before loadData is called, so it is attached
                // before the load begins.
                webView.E0().l(new app.ads.webview.WebViewReadyCallback(callback, webView, 11));
                webView.loadData(content, "text/html", "UTF-8");
                return;
            } catch (Exception exception) {
                callback.c(null);
                zzane.e("", exception);
                return;
            }
        default:
            zza adManager = this.requestInfo.c;
            Objects.requireNonNull(adManager);
            // This throws unless the code runs on the main thread, so this mode must be posted
            // there; mode 0 has no such check.
            Preconditions.checkMainThread("getOnCustomTemplateAdLoadedListeners must be called on the main UI thread.");
            this.callback.c((zzrf) adManager.q.G.get(this.content));
        }
    }
}
