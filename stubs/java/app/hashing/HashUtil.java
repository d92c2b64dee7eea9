// Stand-in for Glide's Util (HEX_CHAR_ARRAY), used by app/work/TypedWrapper.java; only the members called there.
package app.hashing;

public final class HashUtil {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
}
