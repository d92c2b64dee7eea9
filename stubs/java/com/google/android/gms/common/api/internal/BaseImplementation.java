// Stand-in for play-services-base's BaseImplementation.ApiMethodImpl, which
// app/analytics/ServiceBridge.java casts queued calls to.
package com.google.android.gms.common.api.internal;

public class BaseImplementation {
    public static class ApiMethodImpl {
    }
}
