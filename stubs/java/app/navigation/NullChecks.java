// Stand-in for Kotlin's Intrinsics as app/navigation/ServiceLocator.java calls it (R8-renamed into this package): null checks and concat.
package app.navigation;

public final class NullChecks {
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
