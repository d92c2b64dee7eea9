/*
 * Confirm handler that restarts login for the activity held by its LastSmsErrorListener owner. It
 * chooses LoginActivity when ablePasswordStatus is "deactive" and SavedPassLoginActivity for any
 * other value.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class LoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener{
    public final LastSmsErrorListener owner;

    public LoginRedirectClickListener(LastSmsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent intent;

        // The literal is the receiver, so a null status selects SavedPassLoginActivity instead of
        // throwing.
        if ("deactive".equals(owner.activity.ablePasswordStatus)) {
            intent = new Intent(owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        owner.activity.startActivity(intent);
    }
}
