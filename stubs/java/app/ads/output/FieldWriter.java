// Stand-in for protobuf-lite's Writer as app/ads/support/MessageSetSchema.java uses it (shaded into play-services-ads); only the members called there.
package app.ads.output;

public interface FieldWriter {
    void writeMessageSetItem(int fieldNumber, Object value);
}
