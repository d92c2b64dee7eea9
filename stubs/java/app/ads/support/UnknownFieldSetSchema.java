// Stand-in for protobuf-lite's UnknownFieldSchema as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.support;

import com.google.android.gms.internal.ads.zzbah;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzbef;

public class UnknownFieldSetSchema {
    public Object getFromMessage(Object message) {
        return ((zzbbo) message).zzdtt;
    }

    public void setToMessage(Object message, Object fields) {
        ((zzbbo) message).zzdtt = (zzbef) fields;
    }

    public void addLengthDelimited(Object fields, int number, zzbah value) {
        ((zzbef) fields).c((number << 3) | 2, value);
    }

    public boolean mergeOneField(Object fields, app.ads.input.StreamReader reader) {
        return reader.skipField();
    }
}
