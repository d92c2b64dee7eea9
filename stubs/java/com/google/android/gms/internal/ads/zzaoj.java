// Stand-in for an R8-renamed class of play-services-ads 15 (a settable future: c = set, d = setException), used by the app/ads, app/analytics and app/async fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzaoj {
    public Object value;
    public Throwable error;

    public boolean c(Object value) {
        this.value = value;
        return true;
    }

    public boolean d(Throwable error) {
        this.error = error;
        return true;
    }
}
