// Stand-in for an R8-renamed class of play-services-ads 15 (the native ad attribution info), used by app/ads/support/ListTransformer.java; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzoj {
    public zzoj(String text, List images, Integer backgroundColor, Integer textColor, Integer textSize,
            int animationMs, int maxCycles, boolean allowPubRendering) {
    }
}
