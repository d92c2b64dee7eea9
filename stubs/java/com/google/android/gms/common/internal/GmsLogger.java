// Stand-in for play-services-basement's GmsLogger as app/core/InstanceIdClient.java uses it
// (a = canLog, b = message prefix).
package com.google.android.gms.common.internal;

import android.util.Log;

public class GmsLogger {
    public final String b;

    public GmsLogger(String tag, String prefix) {
        b = prefix;
    }

    public boolean a(int level) {
        return Log.isLoggable("LibraryVersion", level);
    }
}
