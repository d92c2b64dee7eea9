// Stand-in for Glide's UnitModelLoader (INSTANCE), used by app/work/TypedWrapper.java; only the members called there.
package app.loader;

public class PassThroughLoader implements DataLoader {
    public static final PassThroughLoader INSTANCE = new PassThroughLoader();
}
