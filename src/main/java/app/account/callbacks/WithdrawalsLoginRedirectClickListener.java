/*
 * After the withdrawals session dialog is confirmed, this listener opens a login screen chosen by
 * the activity's password status, with the old task cleared so the user cannot go back.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class WithdrawalsLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final WithdrawalsErrorListener owner;
    public WithdrawalsLoginRedirectClickListener(WithdrawalsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent goLogin = null;
        // With the literal first, a null status goes to SavedPassLoginActivity instead of
        // throwing.
        if ("deactive".equals(owner.activity.passwordStatus)) {
            goLogin = new Intent(owner.activity, LoginActivity.class);
        }
        else {
            goLogin = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        goLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(goLogin);
    }
}
