// Stand-in for an R8-renamed class of play-services-base (SignInCoordinator) whose members
// app/async/TaskRunnable.java uses (s = client builder, r = callback, q = sign-in client,
// o = scopes).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.Set;

public class zace {
    public Api.AbstractClientBuilder s;
    public Callback r;
    public SignInClient q;
    public Set o;

    public interface Callback {
        void b(ConnectionResult result);

        void c(Object accountAccessor, Set scopes);
    }

    public interface SignInClient {
        void b();
    }
}
