package defaults;

/**
 * A singleton MainActivity names and keeps in a local it never reads.
 */
public final class ImageLoaderDefaults {
    public static final ImageLoaderDefaults INSTANCE = new ImageLoaderDefaults();

    private ImageLoaderDefaults() {
    }
}
