// Stand-in for an R8-renamed class of play-services-ads 15 (the ads utilities), used by the app/ads and app/async fragments; only the members called there.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class zzakk {
    public static final Handler h = new Handler(Looper.getMainLooper());
    public final Object a_4 = new Object();
    public String c;

    public static String L() {
        return System.getProperty("http.agent");
    }

    public static void e(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void f(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
