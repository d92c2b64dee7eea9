// Stand-in for an R8-renamed class of play-services-base (the sign-in response) that
// app/async/TaskRunnable.java reads (m = connection result, n = resolve-account response).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class zaj {
    public ConnectionResult m;
    public ResolveAccountResponse n;
}
