// Stand-in for appcompat's menu callbacks (MenuBuilder.Callback, MenuPresenter.Callback) that the
// merged classes app/analytics/ServiceBridge.java and app/work/TypedWrapper.java implement, each
// overriding its own subset; only those members.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    default void onMenuChanged(MenuModel menu) {
    }

    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onMenuOpened(MenuModel menu) {
        return false;
    }
}
