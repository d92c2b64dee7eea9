// Stand-in for play-services-basement's GoogleApiAvailabilityLight as the app/analytics and
// app/core fragments use it (a_4 = the version code text, d = isUserResolvableError).
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    public static final String a_4 = "12451000";

    public boolean d(int errorCode) {
        return false;
    }
}
