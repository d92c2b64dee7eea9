/*
 * Handles the login button on SavedPassLoginActivity. It registers a token listener with
 * NajvaClient, copies the current subscribed token into the activity, then compares the typed PIN
 * with the saved password. A match calls SavedPassLoginActivity.login. A mismatch shows a warning
 * dialog whose confirm button only closes it.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.najva.sdk.NajvaClient;

import helpers.UiHelper;

import ir.sydebex.Customers.SavedPassLoginActivity;

public class PasswordLoginClickListener implements View.OnClickListener {

    public final SavedPassLoginActivity activity;

    public PasswordLoginClickListener(SavedPassLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new listener is built on every click.
        NajvaClient.configuration.setUserSubscriptionListener(new NajvaSubscriptionListener(this));

        activity.notificationToken = NajvaClient.getInstance().getSubscribedToken();

        Log.e("NajvaClient 3", UiHelper.prefixed("Token: ").append(activity.notificationToken).toString());
        activity.notificationToken = NajvaClient.getInstance().getSubscribedToken();
        Log.e("NajvaClient 4", UiHelper.prefixed("Token: ").append(activity.notificationToken).toString());

        // This is an exact, case-sensitive match. If loginViaPasswordTxt is null, no typed text
        // matches; for example, an empty pin view against a null saved password leads to the
        // warning dialog.
        if (activity.pinView
                .getText()
                .toString().equals(activity.loginViaPasswordTxt)) {
            SavedPassLoginActivity.login(activity);
        } else {
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
            UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog, "\u0646\u0627 \u0645\u0648\u0641\u0642",
                    "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a !" , "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")
                    .setConfirmClickListener(new PasswordRetryListener(this))
                    .show();

        }
    }
}
