// Stand-in for play-services-base's ResolveAccountResponse as app/async/TaskRunnable.java reads
// it (n = connection result, D = account accessor).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public ConnectionResult n;
    public Object accountAccessor;

    public Object D() {
        return accountAccessor;
    }
}
