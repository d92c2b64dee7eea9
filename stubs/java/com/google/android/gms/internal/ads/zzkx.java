// Stand-in for an R8-renamed class of play-services-ads 15 (an ad listener), used by the app/async, app/campaign and app/core fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzkx {
}
