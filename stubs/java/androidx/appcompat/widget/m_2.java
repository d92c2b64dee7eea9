// Stand-in for an R8-renamed class of appcompat (the overflow popup: f = tryShow), used by app/campaign/TaskRunnable.java.
package androidx.appcompat.widget;

public class m_2 {
    public boolean f() {
        return false;
    }
}
