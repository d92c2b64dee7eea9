// Stand-in for an R8-renamed class of play-services-base (ApiKey) that
// app/analytics/ServiceBridge.java uses as a map key.
package com.google.android.gms.common.api.internal;

public class zai {
}
