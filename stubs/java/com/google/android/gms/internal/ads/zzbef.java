// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf UnknownFieldSetLite: a = count, b = tags, c = values, d = memoized size, e = mutable, f = default instance, b() = new instance, c(tag, value) = store), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzbef {
    public static final zzbef f = new zzbef();
    public int a;
    public int[] b = new int[8];
    public Object[] c = new Object[8];
    public int d = -1;
    public boolean e = true;

    public static zzbef b() {
        return new zzbef();
    }

    public void c(int tag, Object value) {
        if (a == b.length) {
            b = Arrays.copyOf(b, a * 2);
            c = Arrays.copyOf(c, a * 2);
        }
        b[a] = tag;
        c[a++] = value;
    }
}
