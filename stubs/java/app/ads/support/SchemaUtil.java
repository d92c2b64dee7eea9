// Stand-in for protobuf-lite's SchemaUtil as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.support;

public final class SchemaUtil {
    public static void mergeUnknownFields(UnknownFieldSetSchema schema, Object target, Object source) {
    }

    public static void mergeExtensions(ExtensionSchema schema, Object target, Object source) {
    }
}
