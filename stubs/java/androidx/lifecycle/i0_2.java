// Stand-in for an R8-renamed class of lifecycle (ViewModel: a = clear), used by app/navigation/ServiceLocator.java.
package androidx.lifecycle;

public class i0_2 {
    public boolean cleared;

    public void a() {
        cleared = true;
    }
}
