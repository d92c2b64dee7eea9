// Stand-in for an R8-renamed class of androidx coordinatorlayout (CoordinatorLayout.Behavior)
// that app/behavior/ViewOffsetBehavior.java extends; only the members the app/behavior fragments
// override (h = onLayoutChild, i = onMeasureChild, g = onInterceptTouchEvent, r = onTouchEvent).
package e0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class a_2 {
    public a_2() {
    }

    public a_2(Context context, AttributeSet attrs) {
    }

    public boolean h(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean i(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        return false;
    }

    public boolean g(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean r(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }
}
