// Stand-in for play-services-basement's Base64Utils as app/work/TypedWrapper.java calls it
// (a = encode).
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    public static String a(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, 0);
    }
}
