package app.slider;

import app.progress.TargetCallback;
import app.progress.TargetState;

/**
 * The click listener of the sliders' slides; the mode says whose slider it is (modes and their
 * owners: /work/coord/DECISIONS.md).
 */
public class SliderClickListener implements TargetCallback {
    public final Object owner;
    public final int mode;

    public SliderClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onTarget(TargetState state) {
        switch (mode) {
            default:
                break;
        }
    }
}
