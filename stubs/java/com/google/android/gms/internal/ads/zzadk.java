// Stand-in for an R8-renamed class of play-services-ads 15 (the ad request service client: q = lock, v = service, i = connect, p = request, k = report an error, u = timeout), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzadk {
    public final Object q = new Object();
    public Object v;
    public Request p = new Request();
    public Runnable u;

    public Object i(Object request, zzaol future) {
        return null;
    }

    public void k(int errorCode, String message) {
    }

    public static class Request {
        public Object j;
    }
}
