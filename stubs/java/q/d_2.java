// Stand-in for an R8-renamed class of appcompat (ContextThemeWrapper, a = theme resource id)
// that app/theme/ThemeOverlayUtils.java uses.
package q;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public int a;

    public d_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
