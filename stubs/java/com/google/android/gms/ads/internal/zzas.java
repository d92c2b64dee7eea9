// Stand-in for an R8-renamed class of play-services-ads 15 (the ad loader task starter: d = start), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.ads.internal;

import java.util.concurrent.CountDownLatch;

public final class zzas {
    public static Object d(Object context, Object request, CountDownLatch latch) {
        latch.countDown();
        return null;
    }
}
