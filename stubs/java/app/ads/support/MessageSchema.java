// Stand-in for protobuf-lite's Schema as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.support;

import com.google.android.gms.internal.ads.zzbbb;
import com.google.android.gms.internal.ads.zzbbu;

public interface MessageSchema {
    void writeTo(Object message, app.ads.output.FieldWriter writer);

    int getSerializedSize(Object message);

    boolean isEqualTo(Object message, Object other);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    int hashCodeFor(Object message);

    void mergeFromReader(Object message, app.ads.input.StreamReader reader, zzbbb extensionRegistry) throws zzbbu;

    void mergeFieldsFrom(Object target, Object source);

    void mergeFromBytes(Object message, byte[] data, int position, int limit, ParseContext context) throws zzbbu;

    Object newInstance();
}
