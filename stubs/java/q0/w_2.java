// Stand-in for an R8-renamed class of androidx core (ViewCompat) that
// app/behavior/ViewOffsetHelper.java calls; only n/m = offsetTopAndBottom/offsetLeftAndRight.
package q0;

import android.view.View;

public final class w_2 {
    public static void n(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void m(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
