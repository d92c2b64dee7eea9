// Stand-in for Material's AppBarLayout.BaseBehavior as app/behavior/ScrollBehavior.java uses it:
// it reads the R8-renamed field j (the nested scrolling child), which the served class does not
// expose, so the fragment's import points here. Only that field.
package material.appbar;

import java.lang.ref.WeakReference;

public class AppBarLayout {
    public abstract static class BaseBehavior extends app.behavior.ScrollBehavior {
        public WeakReference j;
    }
}
