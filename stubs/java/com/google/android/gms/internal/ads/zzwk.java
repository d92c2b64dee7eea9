// Stand-in for an R8-renamed class of play-services-ads 15 (a = UTF-8), used by app/navigation/ServiceLocator.java.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public final class zzwk {
    public static final Charset a = Charset.forName("UTF-8");
}
