// Stand-in for androidx core's ContentInfoCompat and its Builder (linkUri, extras), used by app/work/TypedWrapper.java.
package app.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentPayload {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentPayload(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public ContentPayload(ContentPayload builder) {
        this(builder.clip, builder.source);
        linkUri = builder.linkUri;
        extras = builder.extras;
    }
}
