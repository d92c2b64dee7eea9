// Stand-in for an R8-renamed helper (a null check on a view) that app/behavior/ScrollBehavior.java
// calls; only F.
package a;

import java.util.Objects;

public final class a_2 {
    public static void F(Object value) {
        Objects.requireNonNull(value);
    }
}
