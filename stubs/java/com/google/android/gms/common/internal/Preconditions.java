// Stand-in for play-services-basement's Preconditions as the app fragments call it
// (b = checkArgument, f = checkNotEmpty, checkMainThread).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    public static void b(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static String f(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(String.valueOf(errorMessage));
        return value;
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(errorMessage);
    }
}
