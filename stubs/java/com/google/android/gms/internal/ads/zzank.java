// Stand-in for an R8-renamed class of play-services-ads 15 (an async function), used by app/ads/support/ListTransformer.java; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzank {
    Object a(Object input);
}
