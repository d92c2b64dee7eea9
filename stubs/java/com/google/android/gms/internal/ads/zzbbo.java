// Stand-in for an R8-renamed class of play-services-ads 15 (the shaded protobuf GeneratedMessageLite: zzdtt = unknown fields; zzc = ExtendableMessage, zzdtz = its extensions), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

import app.ads.support.ExtensionFieldSet;

public class zzbbo {
    public zzbef zzdtt = zzbef.f;

    public static class zzc extends zzbbo {
        public ExtensionFieldSet zzdtz = new ExtensionFieldSet();
    }
}
