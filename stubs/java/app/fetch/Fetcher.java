// Stand-in for Glide's DataFetcher, used by app/work/TypedWrapper.java; only the members called there.
package app.fetch;

public interface Fetcher {
}
