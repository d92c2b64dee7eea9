// Stand-in for an R8-renamed class of lifecycle (LiveData: e = observeForever, i = removeObserver), used by the app/campaign and app/work fragments; a value with observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    public final List<a0_2> observers = new ArrayList<>();
    public Object value;

    public void e(a0_2 observer) {
        observers.add(observer);
        if (value != null) observer.B(value);
    }

    public void i(a0_2 observer) {
        observers.remove(observer);
    }
}
