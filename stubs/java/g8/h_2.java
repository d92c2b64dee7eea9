// Stand-in for an R8-renamed class of kotlin-stdlib (ArraysKt.copyInto, CollectionsKt.collectionSizeOrDefault) that the app/collections
// fragments call and IterableBase extends; only the members they use.
package g8;

import java.util.Collection;

public class h_2 {
    public static Object[] l1(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static int k1(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
