// Stand-in for an R8-renamed class of play-services-ads 15 (ExtensionSchemaLite), used by app/ads/support/MessageSetSchema.java; only the members called there.
package com.google.android.gms.internal.ads;

public class r0_2 extends app.ads.support.ExtensionSchema {
}
