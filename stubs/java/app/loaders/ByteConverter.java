// Stand-in for Glide's ByteArrayLoader.Converter as app/analytics/ServiceBridge.java uses it; only the members called there.
package app.loaders;

public interface ByteConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
