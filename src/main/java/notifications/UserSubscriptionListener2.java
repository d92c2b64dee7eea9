package notifications;

import android.util.Log;

import com.najva.sdk.UserSubscriptionListener;

import ir.sydebex.Customers.SavedPassLoginClickListener;

/**
 * Told the push token once Najva has subscribed the device (set by the fingerprint button of
 * SavedPassLoginActivity); the token is only logged.
 */
public class UserSubscriptionListener2 implements UserSubscriptionListener {
    public final SavedPassLoginClickListener owner;

    public UserSubscriptionListener2(SavedPassLoginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onUserSubscribed(String token) {
        Log.i("NajvaClient", "Token: " + token);
    }
}
