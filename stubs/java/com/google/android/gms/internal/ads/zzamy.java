// Stand-in for an R8-renamed class of play-services-ads 15 (the network logger: b = its lock), used by app/work/TypedWrapper.java.
package com.google.android.gms.internal.ads;

public final class zzamy {
    public static final Object b = new Object();
}
