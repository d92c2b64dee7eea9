// Stand-in for Glide's ModelLoaderFactory (createFactory = build), used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

public interface LoaderFactory {
    DataLoader createFactory(LoaderRegistry registry);
}
