/*
 * Carries the int, long or object result of a WireFormatParser decode step back to its caller.
 */
package app.ads.support;

public final class ParseContext {

    public int intValue;
    public long longValue;
    public Object objectValue;
}
