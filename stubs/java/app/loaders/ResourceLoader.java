// Stand-in for Glide's ResourceLoader as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
