// Stand-in for an R8-renamed interface of appcompat (MenuItemHoverListener: n = exit, v = enter), which app/work/TypedWrapper.java implements.
package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuModel;

public interface p1_2 {
    void n(MenuModel menu, MenuItem item);

    void v(MenuModel menu, MenuItem item);
}
