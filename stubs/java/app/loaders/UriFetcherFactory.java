// Stand-in for Glide's UriLoader.LocalUriFetcherFactory as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

import android.net.Uri;

public interface UriFetcherFactory {
    app.fetch.DataFetcher createFetcher(Uri uri);
}
