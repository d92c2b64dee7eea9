package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;
import ir.sydebex.Customers.ui.account.PayInstallmentsActivity;

/**
 * Button of the installments screen's expired-session dialog: LoginActivity when the saved
 * password is off, SavedPassLoginActivity otherwise, in a new task that replaces the old one.
 */
public class LoginNavigationClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final PayInstallmentsErrorListener owner;

    public LoginNavigationClickListener(PayInstallmentsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        PayInstallmentsActivity activity = owner.activity;
        Intent intent;
        if ("deactive".equals(activity.passwordStatus)) {
            intent = new Intent(activity, LoginActivity.class);
        } else {
            intent = new Intent(activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
