/*
 * One static helper that joins two strings with Java's + operator.
 */
package text;

public class TextUtil {

    public static String concat(String a, String b) {
        return a + b;
    }
}
