// Stand-in for the Najva SDK's second subscription observer (R8 lambda group), which app/campaign/TaskRunnable.java registers.
package net;

public class SliderClickListener implements androidx.lifecycle.a0_2 {
    public SliderClickListener(Object owner, int kind) {
    }

    @Override
    public void B(Object value) {
    }
}
