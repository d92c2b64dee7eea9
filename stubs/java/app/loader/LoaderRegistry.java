// Stand-in for Glide's MultiModelLoaderFactory, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

public class LoaderRegistry {
}
