// Stand-in for an R8-renamed class of play-services-ads 15 (an ad response: a = its request, i = its config), used by the app/ads, app/async and app/campaign fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzaji {
    public Request a = new Request();
    public Object i;

    public static class Request {
        public Object v;
    }
}
