// Stand-in for an R8-renamed class of play-services-ads 15 (NewInstanceSchemaLite), used by app/ads/support/SchemaInstances.java; only the members called there.
package com.google.android.gms.internal.ads;

public class t0_2 implements app.ads.support.SchemaProvider {
}
