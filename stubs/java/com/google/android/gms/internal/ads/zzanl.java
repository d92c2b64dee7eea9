// Stand-in for an R8-renamed class of play-services-ads 15 (a future callback: s = success, f = failure), used by the app/async and app/work fragments; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzanl {
    void s(Object result);

    void f(Throwable error);
}
