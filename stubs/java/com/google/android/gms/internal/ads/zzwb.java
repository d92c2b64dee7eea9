// Stand-in for an R8-renamed class of play-services-ads 15 (the JavaScript engine handle: q/z = register a handler, c = call a function), used by the app/analytics and app/work fragments; only the members called there.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzwb {
    void q(String path, Object handler);

    void z(String path, Object handler);

    void c(String function, JSONObject params);
}
