// Stand-in for an R8-renamed class of kotlin-stdlib (Intrinsics.checkNotNullParameter, MapsKt mapCapacity/toSingletonMap) that the
// app/collections fragments call and MapsKt extends; only the members they use.
package i6;

import java.util.Collections;
import java.util.Map;

public class j_2 {
    public static void p(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static int F(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3;
    }

    public static Map V(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
