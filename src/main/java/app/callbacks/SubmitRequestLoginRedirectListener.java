/*
 * Confirm action of the departments screen's session-expired dialog. It chooses LoginActivity or
 * SavedPassLoginActivity from the activity's passwordStatus2 and starts it in a fresh task.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

/**
 * Sends the user to a login screen once the departments' session-expired dialog is confirmed.
 */
public class SubmitRequestLoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final SubmitRequestErrorListener owner;

    public SubmitRequestLoginRedirectListener(SubmitRequestErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent;
        // Only the exact value "deactive" picks LoginActivity; null or any other value opens
        // SavedPassLoginActivity.
        if ("deactive".equals(owner.activity.passwordStatus2)) {
            intent = new Intent(owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        // Clearing the task drops the departments screen, so Back can't return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }
}
