package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import e0.a_2;

/**
 * Keeps a child shifted by an offset that survives re-layout: the laid-out position is recorded
 * first, then the target offset is applied again.
 */
public abstract class ViewOffsetBehavior extends a_2 {
    /**
     * An offset requested before layout; it is applied after the next layout and then reset to 0.
     */
    public int pendingOffset = 0;

    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {

    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean h(CoordinatorLayout parent,
                     View child, int layoutDirection) {
        // First let the parent lay it out
        layoutChild(parent, child, layoutDirection);
        // Create the helper if needed
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        // Record the laid out position and re-apply the offsets
        ViewOffsetHelper helper = offsetHelper;
        // Must be read after layoutChild, because the fresh top and left are the base the offsets
        // are measured from.
        helper.offsetTop = helper.view.getTop();
        helper.offsetLeft = helper.view.getLeft();
        offsetHelper.applyOffsets();

        // And offset it as needed
        int pending = pendingOffset;
        // 0 doubles as "nothing pending", so a pending offset of exactly 0 is never applied.
        if (pending != 0) {
            ViewOffsetHelper pendingHelper = offsetHelper;
            if (pendingHelper.targetTopOffset != pending) {
                pendingHelper.targetTopOffset = pending;
                pendingHelper.applyOffsets();
            }
            pendingOffset = 0;
        }

        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child,
                            int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Returns 0 until the first layout creates the helper.
     */
    public int getTopAndBottomOffset() {
        return offsetHelper != null ? offsetHelper.targetTopOffset : 0;
    }

}
