// Stand-in for an R8-renamed class of play-services-ads 15 (the storePicture handler: b = report an error), used by app/ads/support/DialogClickDispatcher.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzaae {
    public void b(String error) {
    }
}
