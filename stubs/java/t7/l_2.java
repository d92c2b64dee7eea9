// Stand-in for an R8-renamed class of kotlin-stdlib (EmptyMap) whose instance app/collections/MapsKt.java reads.
package t7;

import java.util.Collections;
import java.util.Map;

public final class l_2 {
    public static final Map l = Collections.emptyMap();
}
