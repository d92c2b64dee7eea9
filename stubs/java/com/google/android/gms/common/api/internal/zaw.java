// Stand-in for an R8-renamed class of play-services-base (a connectionless API client) as
// app/analytics/ServiceBridge.java reads it (b = the Api, e = the client).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public class zaw extends GoogleApi {
    public Api b;
    public Api.Client e;
}
