// Stand-in for Glide's Encoder, used by app/work/TypedWrapper.java; only the members called there.
package app.encode;

public interface DataEncoder {
}
