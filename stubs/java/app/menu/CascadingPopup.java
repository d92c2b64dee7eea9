// Stand-in for appcompat's CascadingMenuPopup (handler, showingMenus), used by app/work/TypedWrapper.java.
package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List showingMenus = new ArrayList();
}
