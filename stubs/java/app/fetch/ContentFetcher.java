// Stand-in for Glide's LocalUriFetcher (content resolver and uri) as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentFetcher implements DataFetcher {
    public ContentFetcher(ContentResolver resolver, Uri uri, int kind) {
    }
}
