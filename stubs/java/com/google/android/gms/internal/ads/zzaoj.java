// Stand-in for an R8-renamed class of play-services-ads 15 (a settable future: c = set, d = setException), used by the app/ads,
// app/analytics and app/async fragments; the settable future is app.futures.SettableResult's.
package com.google.android.gms.internal.ads;

public class zzaoj extends app.futures.SettableResult {
    public boolean c(Object value) {
        return set(value);
    }

    public boolean d(Throwable error) {
        return setException(error);
    }
}
