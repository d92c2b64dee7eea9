// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf MessageLite: c = newBuilderForType, whose u = buildPartial), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

public interface zzbcu {
    Builder c();

    interface Builder {
        Object u();
    }
}
