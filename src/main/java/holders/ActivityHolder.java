package holders;

import android.app.Activity;
import android.view.View;

import ir.sydebex.Customers.R;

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
        Activity otpActivity = (Activity) activity;
        otpActivity.findViewById(R.id.try_again_otp).setVisibility(View.VISIBLE);
        otpActivity.findViewById(R.id.textView0).setVisibility(View.VISIBLE);
    }
}
