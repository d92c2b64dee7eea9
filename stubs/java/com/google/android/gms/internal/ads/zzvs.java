// Stand-in for an R8-renamed class of play-services-ads 15 (an engine reference: f = the engine, e = release, d = release), used by the app/analytics and app/async fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzvs {
    public Engine f = new Engine();

    public void d() {
    }

    public static class Engine {
        public void e() {
        }
    }
}
