// Stand-in for an R8-renamed interface of play-services-ads 15 (a JSON to stream function: b), which app/navigation/ServiceLocator.java implements.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzwh {
    Object b(JSONObject json);
}
