// Stand-in for Glide's ResourceLoader, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

import android.content.res.Resources;

public class ResourceIdLoader implements DataLoader {
    public ResourceIdLoader(Resources resources, DataLoader uriLoader) {
    }
}
