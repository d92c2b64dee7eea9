// Stand-in for an R8-renamed class of play-services-ads 15 (native ad options), used by app/core/InstanceIdClient.java.
package com.google.android.gms.internal.ads;

public class zzod {
}
