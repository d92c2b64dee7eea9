/*
 * Keeps a view at a target offset from its laid-out position: offsetTop and offsetLeft hold that
 * position, and applyOffsets shifts the view by whatever differs from the targets.
 */
package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public final View view;

    public int offsetTop;
    public int offsetLeft;
    public int targetTopOffset;
    public int targetLeftOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        int topOffset = targetTopOffset - (view.getTop() - offsetTop);
        ViewCompat.offsetTopAndBottom(view, topOffset);
        int leftDiff = targetLeftOffset - (view.getLeft() - offsetLeft);
        ViewCompat.offsetLeftAndRight(view, leftDiff);
    }
}
