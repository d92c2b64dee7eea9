package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Entering sets the start state when the animation starts. Leaving sets the end state when it
 * ends. Visibility 0 is VISIBLE and 4 is INVISIBLE.
 */
public class FabVisibilityListener
extends AnimatorListenerAdapter {
    public boolean entering;
    public final Object toView;
    public final Object fromView;

    /**
     * The behaviour argument is not kept.
     */
    public FabVisibilityListener(FabTransformationBehavior fabTransformationBehavior, boolean entering, View view, View view2) {
        this.entering = entering;
        this.fromView = view;
        this.toView = view2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.entering) {
            ((View)this.fromView).setVisibility(4);
            ((View)this.toView).setAlpha(1.0f);
            ((View)this.toView).setVisibility(0);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Android still calls onAnimationEnd after a cancel, so a cancelled exit still ends with
        // fromView hidden.
        super.onAnimationCancel(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.entering) {
            ((View)this.fromView).setVisibility(0);
            ((View)this.toView).setAlpha(0.0f);
            ((View)this.toView).setVisibility(4);
        }
    }
}
