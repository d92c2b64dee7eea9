// Stand-in for appcompat's CascadingMenuPopup hover runnable, which app/work/TypedWrapper.java posts.
package app.menu;

import android.view.MenuItem;

public class HoverRunnable implements Runnable {
    public HoverRunnable(Object owner, PopupMenuInfo next, MenuItem item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
