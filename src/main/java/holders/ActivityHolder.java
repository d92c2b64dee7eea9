package holders;

import android.view.View;

import ir.sydebex.Customers.OtpActivity;

/**
 * Holds the activity a callback belongs to: the fingerprint login reads it, and for the OTP screen
 * it is the end of the code's countdown.
 */
public class ActivityHolder implements Runnable {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }

    /** The OTP countdown ran out: the code may be sent again. */
    @Override
    public void run() {
        OtpActivity otpActivity = (OtpActivity) activity;
        otpActivity.tryAgainButton.setVisibility(View.VISIBLE);
        otpActivity.firstText.setVisibility(View.VISIBLE);
    }
}
