// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf LazyField: a = value), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzbbx {
    public Object value;

    public Object a() {
        return value;
    }
}
