// Stand-in for an R8-merged helper class: protobuf-lite's ArrayDecoders (as
// app/ads/support/MessageSetSchema.java calls it), Room's CursorUtil.getColumnIndexOrThrow
// (app/work/WorkSpecQueryTask.java) and android-job's transient-bundle start
// (app/campaign/TaskRunnable.java); only the members called there.
package app.ads.support;

import android.database.Cursor;

import com.google.android.gms.internal.ads.zzbah;
import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbef;

import java.util.Arrays;

public class WireFormatParser {
    public static int decodeVarint32(byte[] data, int position, ParseContext context) throws zzbbu {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            if (position >= data.length) throw zzbbu.g();
            byte b = data[position++];
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                context.intValue = result;
                return position;
            }
        }
        throw zzbbu.g();
    }

    public static int decodeBytes(byte[] data, int position, ParseContext context) throws zzbbu {
        position = decodeVarint32(data, position, context);
        int length = context.intValue;
        if (length < 0 || position + length > data.length) throw zzbbu.g();
        context.objectValue = new zzbah(Arrays.copyOfRange(data, position, position + length));
        return position + length;
    }

    public static int skipField(int tag, byte[] data, int position, int limit, ParseContext context) throws zzbbu {
        switch (tag & 7) {
            case 0:
                return decodeVarint32(data, position, context);
            case 1:
                return position + 8;
            case 2:
                return decodeBytes(data, position, context);
            case 5:
                return position + 4;
            default:
                throw zzbbu.g();
        }
    }

    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, zzbef fields,
            ParseContext context) throws zzbbu {
        position = decodeBytes(data, position, context);
        fields.c(tag, context.objectValue);
        return position;
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static boolean startFromTransientBundle(Object service, Object request) {
        return false;
    }
}
