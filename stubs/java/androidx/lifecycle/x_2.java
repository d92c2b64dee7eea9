// Stand-in for an R8-renamed class of lifecycle (MutableLiveData: h = setValue), used by app/campaign/TaskRunnable.java.
package androidx.lifecycle;

public class x_2 extends v_2 {
    public void h(Object newValue) {
        value = newValue;
        for (a0_2 observer : new java.util.ArrayList<>(observers)) observer.B(newValue);
    }
}
