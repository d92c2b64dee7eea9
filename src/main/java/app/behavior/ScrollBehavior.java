/*
 * Lets a user drag a CoordinatorLayout child vertically, moving it through the subclass's
 * scrollChild. The override g intercepts touches. On ACTION_DOWN it decides whether a drag may
 * start and records the pointer and starting Y. On a later ACTION_MOVE past the touch slop it
 * claims the gesture. The override r turns each move into a dy for scrollChild and clears the drag
 * state on up or cancel. Both share activePointerId, lastTouchY, dragging and the VelocityTracker,
 * so r's moves depend on g having seen ACTION_DOWN. g casts this to AppBarLayout.BaseBehavior, so
 * a subclass must also be that type.
 */
package app.behavior;

import a.a_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

public abstract class ScrollBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is tracked; set on ACTION_DOWN, switched on ACTION_POINTER_UP, reset on
     * up or cancel.
     */
    public int activePointerId = -1;

    public int lastTouchY;
    /**
     * -1 until g first runs, then the platform's scaled touch slop in pixels, read once and
     * cached.
     */
    public int touchSlop = -1;
    /**
     * True from an ACTION_DOWN inside the child's bounds until r sees ACTION_UP or ACTION_CANCEL.
     */
    public boolean dragging;

    /**
     * Checked in g: a fling still running on it is aborted by a new drag's ACTION_DOWN.
     */
    public OverScroller scroller;
    /**
     * Obtained on a dragging ACTION_DOWN, recycled and nulled on up or cancel; while it exists
     * every event is added to it.
     */
    public VelocityTracker velocityTracker;

    /**
     * scrolls the child
     */
    public abstract int scrollChild(
            CoordinatorLayout parent,
            View child,
            int dy,
            int minOffset,
            int maxOffset
    );

    public ScrollBehavior() {

    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean g(
            CoordinatorLayout parent,
            View child,
            MotionEvent ev
    ) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Example: slop 8 and lastTouchY 100, a move to y 110 gives yDiff 10, so the gesture is
        // claimed and lastTouchY becomes 110; a move to 105 is not claimed.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            final int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }

            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) ev.getY(pointerIndex);
            final int yDiff = Math.abs(y - lastTouchY);
            if (yDiff > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;

            final int touchX = (int) ev.getX();
            final int touchY = (int) ev.getY();

            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
            a_2.F(child);

            // Only drag when the tracked scrolling view, if any, is shown and at its top
            boolean canScrollView = true;
            WeakReference scrollViewRef = behavior.j;
            if (scrollViewRef != null) {
                View scrollView = (View) scrollViewRef.get();

                if (scrollView == null
                        || !scrollView.isShown()
                        || scrollView.canScrollVertically(-1)) {

                    canScrollView = false;
                }
            }

            // A drag starts only when the down lands inside the child and the scrolling-view check
            // passed.
            this.dragging = (canScrollView
                    && parent.isPointInChildBounds(child, touchX, touchY));

            if (this.dragging) {
                lastTouchY = touchY;
                activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                // Returning true claims the gesture at once, so a finger landing on a moving
                // header stops it.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return false;
    }


    @Override
    public boolean r(CoordinatorLayout parent, View child, MotionEvent ev) {
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // The 1000 unit makes the computed velocity pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(activePointerId);
                    a_2.F(child);
                }
                // fall-through to reseting idle state

            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // -1 when the tracked pointer is absent from this event, which is then left
                // unhandled.
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                // the header moves with the finger, at most its own height up from where it rests
                final int dy = lastTouchY - (int) ev.getY(activePointerIndex);
                lastTouchY = (int) ev.getY(activePointerIndex);
                a_2.F(child);
                // Example: lastTouchY 300 and finger now at 280 give dy 20, passed with bounds
                // minus the child's height and 0.
                scrollChild(parent, child, dy, -child.getHeight(), 0);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Choose the other pointer as the active one
                final int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // Consumption follows the drag flag, so after up or cancel r reports false.
        return dragging;
    }


    /**
     * Passes velocityY to scrollChild as the distance with unbounded limits and returns 0 in every
     * case.
     */
    public int flingChild(
            CoordinatorLayout parent,
            View layout,
            int velocityY) {

        scrollChild(parent, layout, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        return 0;
    }
}
