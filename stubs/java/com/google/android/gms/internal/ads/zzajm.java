// Stand-in for an R8-renamed class of play-services-ads 15 (the app context holder: f = context, g = version info), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzajm {
    public Context f;
    public Object g;
}
