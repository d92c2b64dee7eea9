// Stand-in for an R8-renamed class of play-services-ads 15 (the ads logger), used by the app/ads, app/analytics, app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzane {
    public static void c(String message, Throwable error) {
        Log.d("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message) {
        Log.w("Ads", message);
    }
}
