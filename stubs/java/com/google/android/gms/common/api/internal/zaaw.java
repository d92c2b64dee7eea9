// Stand-in for an R8-renamed class of play-services-base (a connection listener) that
// app/analytics/ServiceBridge.java reads.
package com.google.android.gms.common.api.internal;

public class zaaw {
}
