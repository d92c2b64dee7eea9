// Stand-in for play-services-base's GoogleApiClient callbacks that the app/signin fragments name.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
