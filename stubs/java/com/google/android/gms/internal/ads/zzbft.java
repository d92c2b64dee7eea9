// Stand-in for an R8-renamed class of play-services-ads 15 (a screenshot proto: c = type, d = mime type, e = bytes), used by app/async/TaskRunnable.java; only the members called there.
package com.google.android.gms.internal.ads;

public class zzbft {
    public Integer c;
    public String d;
    public byte[] e;
}
