/*
 * Confirm button of TransListErrorListener's dialog: it sends the user to a login screen in a new
 * task that replaces the current one.
 */
package app.listeners;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class ReturnToLoginListener  implements SweetAlertDialog.OnSweetClickListener {
    public final TransListErrorListener owner;

    public ReturnToLoginListener(TransListErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        // return to Login
        Intent logoutIntent;
        // With the constant first, a null ablePasswordStatus picks SavedPassLoginActivity as any
        // other value does; only the exact value deactive picks LoginActivity.
        if ("deactive".equals(owner.activity.ablePasswordStatus)) {
            logoutIntent = new Intent(owner.activity, LoginActivity.class);

        } else {
            logoutIntent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(logoutIntent);
    }
}
