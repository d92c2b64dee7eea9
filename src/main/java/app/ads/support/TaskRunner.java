package app.ads.support;

import android.os.SystemClock;
import android.view.View;

import app.listeners.OtpClickListener;

import holders.ActivityHolder;

import ir.sydebex.Customers.OtpActivity;

import view.visibility.VisibilityTracker;

/**
 * The OTP screen's delayed steps (modes 28, 29: OtpClickListener).
 */
public class TaskRunner implements Runnable {
    public final Object owner;
    public final int mode;

    public TaskRunner(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 28:
                // Two minutes after the third resend: the code may be sent again, as when the
                // countdown ends.
                OtpActivity.resendCount = 0;
                new ActivityHolder(((OtpClickListener) owner).activity).run();
                break;
            case 29: {
                // A new code was asked for: its two-minute countdown starts again.
                OtpActivity activity = (OtpActivity) owner;
                activity.counterText.setVisibility(View.VISIBLE);
                new VisibilityTracker().track(activity.counterText, SystemClock.elapsedRealtime() + 120000L, 1000L, new ActivityHolder(activity));
                break;
            }
            default:
                break;
        }
    }
}
