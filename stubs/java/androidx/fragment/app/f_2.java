// Stand-in for an R8-renamed class (LiveData distinct-map state: n = lock, o = mapper, l = last value, p = output), used by app/campaign/TaskRunnable.java.
package androidx.fragment.app;

public class f_2 {
    public final Object n = new Object();
    public Object o;
    public Object l;
    public Object p;
}
