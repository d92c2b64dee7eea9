// Stand-in for an R8-renamed class of androidx core (MathUtils) that
// app/behavior/HeaderDependentBehavior.java calls; only d = clamp.
package o6;

public final class a_2 {
    public static int d(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
