// Stand-in for an R8-renamed class of appcompat (ActionMenuPresenter: n = menu, s = menu view, E = overflow popup, G = pending open runnable), used by app/campaign/TaskRunnable.java.
package androidx.appcompat.widget;

public class o_2 {
    public menu.MenuState n;
    public Object s;
    public m_2 E;
    public Object G;
}
