// Stand-in for an R8-renamed class of kotlin-stdlib (CollectionsKt: lastIndex, listOf, optimizeReadOnlyList) that the app/collections
// fragments call; only the members they use.
package c6;

import java.util.Collections;
import java.util.List;

public class a_2 {
    public static int V(List list) {
        return list.size() - 1;
    }

    public static List l0(Object element) {
        return Collections.singletonList(element);
    }

    public static List x0(List list) {
        switch (list.size()) {
            case 0:
                return (List) t7.k_2.l;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
