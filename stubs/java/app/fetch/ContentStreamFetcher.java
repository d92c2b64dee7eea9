// Stand-in for Glide's StreamLocalUriFetcher, used by app/work/TypedWrapper.java; only the members called there.
package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentStreamFetcher implements Fetcher {
    public ContentStreamFetcher(ContentResolver resolver, Uri uri) {
    }
}
