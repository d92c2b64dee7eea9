/*
 * Two static one-liners: joining two strings and subtracting one from an int.
 */
package najva.core;

public class SyntheticHelpers {

    public static String concat(String a, String b) {
        return a + b;
    }

    public static int minusOne(int value) {
        return value - 1;
    }
}
