// Stand-in for Glide's UriLoader, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

public class LocalUriLoader implements DataLoader {
    public LocalUriLoader(LocalFetcherFactory factory) {
    }
}
