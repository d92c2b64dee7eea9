// Stand-in for play-services-basement's ConnectionResult as the app/analytics and app/async
// fragments use it (R8 names: p = RESULT_SUCCESS, m = error code, E = isSuccess,
// D = hasResolution); only those members.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final ConnectionResult p = new ConnectionResult(0);
    public final int m;

    public ConnectionResult(int errorCode) {
        m = errorCode;
    }

    public boolean E() {
        return m == 0;
    }

    public boolean D() {
        return false;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + m + "}";
    }
}
