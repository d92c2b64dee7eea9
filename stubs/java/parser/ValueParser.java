// Stand-in for Lottie's ValueParser, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package parser;

public interface ValueParser {
    Object parse(json.JsonReader reader, float scale) throws json.JsonParseException;
}
