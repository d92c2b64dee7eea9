// Stand-in for protobuf-lite's CodedInputStreamReader (tag = the last tag read) as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.input;

import com.google.android.gms.internal.ads.zzbah;

public class StreamReader {
    public int tag;

    public int readFieldNumber() {
        return Integer.MAX_VALUE;
    }

    public int readUInt32() {
        return 0;
    }

    public zzbah readBytes() {
        return new zzbah(new byte[0]);
    }

    public boolean skipField() {
        return false;
    }
}
