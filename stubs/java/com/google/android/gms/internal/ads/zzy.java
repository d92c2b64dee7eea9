// Stand-in for an R8-renamed class of play-services-ads 15 (an error listener (d)), used by the app/analytics and app/work fragments (merged classes); only the members called there.
package com.google.android.gms.internal.ads;

public interface zzy {
    void d(zzae error);
}
