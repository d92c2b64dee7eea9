// Stand-in for Glide's GifHeaderParser (rawData, header), used by app/work/TypedWrapper.java; only the members called there.
package app.parsing;

public class HeaderParser {
    public Object rawData;
    public Object header;
}
