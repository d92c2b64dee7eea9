// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf InvalidProtocolBufferException), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzbbu extends IOException {
    public zzbbu(String message) {
        super(message);
    }

    public static zzbbu e() {
        return new zzbbu("Protocol message end-group tag did not match expected tag.");
    }

    public static zzbbu g() {
        return new zzbbu("Failed to parse the message.");
    }
}
