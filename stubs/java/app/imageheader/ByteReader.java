// Stand-in for Glide's DefaultImageHeaderParser.Reader, used by app/work/TypedWrapper.java; only the members called there.
package app.imageheader;

public interface ByteReader {
    long skip(long count);

    int read(byte[] buffer, int byteCount);

    int readShort();

    int readByte();
}
