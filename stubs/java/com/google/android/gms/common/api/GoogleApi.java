// Stand-in for play-services-base's GoogleApi as app/analytics/ServiceBridge.java reads it
// (c = the API key).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.zai;

public class GoogleApi {
    public zai c;
}
