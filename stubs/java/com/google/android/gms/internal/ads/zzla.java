// Stand-in for an R8-renamed class of play-services-ads 15 (an app event listener), used by app/core/InstanceIdClient.java.
package com.google.android.gms.internal.ads;

public class zzla {
}
