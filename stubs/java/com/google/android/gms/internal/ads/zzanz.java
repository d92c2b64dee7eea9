// Stand-in for an R8-renamed class of play-services-ads 15 (a listenable future), used by the app/analytics, app/async and app/work fragments; only the members called there.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface zzanz extends Future {
}
