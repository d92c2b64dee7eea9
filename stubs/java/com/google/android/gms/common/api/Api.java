// Stand-in for play-services-base's Api as the app/signin, app/analytics and app/async fragments
// use it (R8 names: AbstractClientBuilder.a = buildClient, Client.f = requiresSignIn).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public class Api {
    public abstract static class AbstractClientBuilder {
        public abstract Client a(Context context, Looper looper, ClientSettings clientSettings, Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
    }

    public interface Client {
        boolean f();
    }
}
