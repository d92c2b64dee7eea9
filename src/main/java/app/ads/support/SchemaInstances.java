/*
 * Holds two schema providers, both set once at class load: one for the full runtime, created by
 * reflection, and one fixed lite provider.
 */
package app.ads.support;

public abstract class SchemaInstances {
    // Null unless the full protobuf runtime is on the classpath.
    public static final SchemaProvider fullSchema = loadSchemaForFullRuntime();
    public static final SchemaProvider liteSchema =
            new com.google.android.gms.internal.ads.t0_2();

    private static SchemaProvider loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            // An exception from the class lookup or the constructor, such as a missing class,
            // leaves fullSchema null.
            return (SchemaProvider) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
