// Stand-in for protobuf-lite's ExtensionSchema as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.support;

import com.google.android.gms.internal.ads.zzbbb;
import com.google.android.gms.internal.ads.zzbcu;

public class ExtensionSchema {
    public void prepareExtensions(Object message) {
    }

    public Object findExtension(zzbbb registry, zzbcu defaultInstance, int number) {
        return null;
    }
}
