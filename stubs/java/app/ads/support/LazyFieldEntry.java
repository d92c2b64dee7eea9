// Stand-in for protobuf-lite's LazyField.LazyEntry (delegate = the wrapped entry) as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.support;

import java.util.Map;

public class LazyFieldEntry {
    public Map.Entry delegate;
}
