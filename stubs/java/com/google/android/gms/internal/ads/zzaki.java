// Stand-in for an R8-renamed class of play-services-ads 15 (the background task runner: b = run), used by app/ads/support/DebugModeClickListener.java; only the members called there.
package com.google.android.gms.internal.ads;

public final class zzaki {
    public static Thread b(Runnable task) {
        Thread thread = new Thread(task);
        thread.start();
        return thread;
    }
}
