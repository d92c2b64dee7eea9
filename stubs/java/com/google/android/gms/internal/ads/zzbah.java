// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf ByteString), used by app/ads/support (ByteStringIterator, MessageSetSchema); only the members called there.
package com.google.android.gms.internal.ads;

public class zzbah {
    public final byte[] bytes;

    public zzbah(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte n(int index) {
        return bytes[index];
    }
}
