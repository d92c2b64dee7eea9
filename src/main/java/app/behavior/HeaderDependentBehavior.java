/*
 * Abstract offset behavior for a CoordinatorLayout child that has a subclass pick a view from the
 * child's dependency list. Two methods call findDependency with parent.getDependencies(child): the
 * override i, only when the child's layout height is MATCH_PARENT or WRAP_CONTENT, and
 * layoutChild, which then has the parent lay the child out. The public offset field is the only
 * input to getClampedOffset.
 */
package app.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class HeaderDependentBehavior extends ViewOffsetBehavior {
    public HeaderDependentBehavior() {
    }

    public HeaderDependentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final Rect tmpRect1 = new Rect();
    private final Rect tmpRect2 = new Rect();

    /**
     * Upper bound of the value returned by getClampedOffset
     */
    public int offset;

    /**
     * Receives the list from parent.getDependencies(child); both callers here ignore the returned
     * view.
     */
    public abstract View findDependency(List views);

    @Override
    public boolean i(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec,
            int heightUsed) {

        // A fixed pixel height skips the dependency lookup; i returns false in every case.
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ||
                childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final List dependencies = parent.getDependencies(child);
            findDependency(dependencies);
        }

        return false;
    }

    @Override
    public void layoutChild(CoordinatorLayout parent, View child,
                            int layoutDirection) {
        List dependencies = parent.getDependencies(child);
        findDependency(dependencies);
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Example: offset 40 becomes 40 after the 1.0 scale and int cast, then goes to the clamp with
     * bounds 0 and 40; offset 0 returns 0 without calling it.
     */
    public final int getClampedOffset(View header) {
        int offset = this.offset;
        // clamps the scaled offset into [0, offset]
        return offset != 0 ? o6.a_2.d((int) (offset * 1.0F), 0, offset) : 0;
    }

}
