// Stand-in for an R8-renamed class of play-services-ads 15 (the exception reporter: d = for a context, b = report), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class zzadb {
    public static zzadb d(Context context, Object versionInfo) {
        return new zzadb();
    }

    public void b(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
