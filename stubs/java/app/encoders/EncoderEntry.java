// Stand-in for Glide's EncoderRegistry.Entry (dataClass, encoder), used by app/work/TypedWrapper.java; only the members called there.
package app.encoders;

public class EncoderEntry {
    public Class dataClass;
    public app.encode.DataEncoder encoder;
}
