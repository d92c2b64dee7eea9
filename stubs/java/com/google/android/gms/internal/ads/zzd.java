// Stand-in for an R8-renamed class of play-services-ads 15 (the Volley-style cache dispatcher: m = the network queue), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class zzd {
    public final BlockingQueue m = new LinkedBlockingQueue();
}
