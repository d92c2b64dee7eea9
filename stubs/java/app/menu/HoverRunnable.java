// Stand-in for appcompat's CascadingMenuPopup hover runnable, which app/work/TypedWrapper.java posts.
package app.menu;

import android.view.MenuItem;

public class HoverRunnable implements Runnable {
    public final PopupMenuInfo next;
    public final MenuItem item;
    public final MenuModel menu;

    public HoverRunnable(Object owner, PopupMenuInfo next, MenuItem item, MenuModel menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
    }
}
