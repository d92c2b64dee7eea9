// Stand-in for an R8-renamed class of play-services-ads 15 (a flag: b = key, c = default), used by app/ads/support/TypedFlag.java and the ads-reading fragments; only the members called there.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

public abstract class zzna {
    public final String b;
    public final Object c;

    public zzna(int source, String key, Object defaultValue, Object unused) {
        b = key;
        c = defaultValue;
    }

    public abstract Object g(SharedPreferences sharedPreferences);

    public abstract void h(SharedPreferences.Editor editor, Object value);

    public abstract Object j(JSONObject json);
}
