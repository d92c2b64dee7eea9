// Stand-in for play-services-base's SignInClientImpl, which app/signin/SignInClientBuilder.java
// builds.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class SignInClientImpl implements Api.Client {
    /**
     * Ignores every argument and keeps no state, unlike the library's client, which passes them to
     * its connection base class.
     */
    public SignInClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    }

    @Override
    public boolean f() {
        return true;
    }
}
