// Stand-in for an R8-renamed class of play-services-ads 15 (the JavaScript engine: r = dispatch an event), used by app/campaign/TaskRunnable.java.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class zzue {
    public void r(String event, JSONObject data) {
    }
}
