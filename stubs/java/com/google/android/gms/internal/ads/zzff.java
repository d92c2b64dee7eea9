// Stand-in for an R8-renamed class of play-services-ads 15 (the active view tracker: b = context, e = registered, f..i = handlers), used by the app/analytics and app/work fragments; only the members called there.
package com.google.android.gms.internal.ads;

public class zzff {
    public Object b;
    public boolean e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
