// Stand-in for Glide's ModelLoader, used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

public interface DataLoader {
}
