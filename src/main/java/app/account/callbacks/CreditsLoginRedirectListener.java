/*
 * Handles the confirm button of the credits error dialog, sending the user to a login screen
 * chosen by MyCreditsActivity's passwordStatus.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;
import ir.sydebex.Customers.ui.account.MyCreditsActivity;

public class CreditsLoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {

    public final CreditsErrorListener owner;

    public CreditsLoginRedirectListener(CreditsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlert) {
        Intent intent;
        MyCreditsActivity activity = owner.activity;
        // Only the exact string "deactive" leads to LoginActivity; null or any other value opens
        // SavedPassLoginActivity without throwing.
        if ("deactive".equals(activity.passwordStatus)) {
            intent = new Intent(activity, LoginActivity.class);
        } else {
            intent = new Intent(activity, SavedPassLoginActivity.class);
        }
        // Clearing the task removes MyCreditsActivity from the back stack, so Back cannot reopen
        // it once the login screen is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
