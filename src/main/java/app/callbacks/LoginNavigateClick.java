/*
 * Confirm handler for the submit screen's Invalid Token dialog: opens LoginActivity in a new task
 * that replaces the back stack, then cancels the dialog.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;

public class LoginNavigateClick implements SweetAlertDialog.OnSweetClickListener {

    public final SubmitRequestResponseListener owner;

    public LoginNavigateClick(SubmitRequestResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent intent = new Intent(owner.activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the submit screens, so Back cannot return to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
        sDialog.cancel();
    }
}
