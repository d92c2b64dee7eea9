// Stand-in for appcompat's AppCompatDelegateImpl (closeActionMenu, getWindowCallback), used by app/work/TypedWrapper.java.
package app.delegate;

import android.view.Window;

public class ActivityDelegate {
    public Window.Callback windowCallback;

    public void closeActionMenu(app.menu.MenuModel menu) {
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }
}
