// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf CodedOutputStream size helpers: s = tag size, P = uint32 field size, n = bytes field size), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

public final class zzbav {
    public static int s(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    public static int P(int fieldNumber, int value) {
        return s(fieldNumber) + varintSize(value);
    }

    public static int n(int fieldNumber, zzbah value) {
        return s(fieldNumber) + varintSize(value.size()) + value.size();
    }

    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
