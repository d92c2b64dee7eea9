// Stand-in for an R8-renamed class of kotlin-stdlib (EmptyList) whose instance the app/collections fragments read.
package t7;

import java.util.Collections;
import java.util.List;

public final class k_2 {
    public static final List l = Collections.emptyList();
}
