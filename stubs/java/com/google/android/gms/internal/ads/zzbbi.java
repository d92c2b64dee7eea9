// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf extension descriptor: l = type, c = repeated, f = packed, b = number), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzbbi {
    zzbex l();

    boolean c();

    boolean f();

    int b();
}
