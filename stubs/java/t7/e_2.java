// Stand-in for an R8-renamed class of kotlin-stdlib (ArrayDeque) that app/collections/ArrayDequeList.java casts itself to; only the members
// it uses (m = elements, l = head, n = size, o = next index, r = removeLast).
package t7;

import java.util.NoSuchElementException;

public class e_2 extends app.collections.ArrayDequeList {
    public Object[] m = new Object[10];
    public int l;
    public int n;

    public int o(int index) {
        return index == m.length - 1 ? 0 : index + 1;
    }

    public Object r() {
        if (n == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        int index = (l + n - 1) % m.length;
        Object element = m[index];
        m[index] = null;
        n--;
        return element;
    }

    @Override
    public Object get(int index) {
        return m[(l + index) % m.length];
    }
}
