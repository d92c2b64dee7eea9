package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;

/**
 * Button of the finance report's expired-session dialog: opens LoginActivity in a new task that
 * replaces the old one, as the screen's error listener does on an authentication failure.
 */
public class LoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final CustomerFinanceResponseListener owner;

    public LoginRedirectClickListener(CustomerFinanceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent loginIntent = new Intent(owner.activity, LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(loginIntent);
    }
}
