package text;

/**
 * A string builder shared by the code that builds texts piece by piece.
 */
public class SharedText {
    public static final StringBuilder builder = new StringBuilder();
}
