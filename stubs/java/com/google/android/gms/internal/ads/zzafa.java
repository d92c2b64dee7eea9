// Stand-in for an R8-renamed class of play-services-ads 15 (a native ad loader: o = listener, s = engine, z = request URL reporter), used by the app/async and app/work fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzafa {
    public static final Reporter z = new Reporter();
    public Listener o;
    public zzvs s;

    public interface Listener {
        void J3(zzaji response);
    }

    public static class Reporter {
        public void a(String url) {
        }
    }
}
