// Stand-in for an R8-renamed class of kotlin-stdlib (AbstractList.Companion) that app/collections/ListBase.java and ArrayDequeList.java use;
// only the members they call.
package o3;

public class a_2 {
    public a_2(b8.a_2 marker, int flags) {
    }

    /** checkElementIndex */
    public void j(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
