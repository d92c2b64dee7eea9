// Stand-in for Glide's UriLoader.LocalUriFetcherFactory, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

import android.net.Uri;

public interface LocalFetcherFactory {
    app.fetch.Fetcher createFetcher(Uri uri);
}
