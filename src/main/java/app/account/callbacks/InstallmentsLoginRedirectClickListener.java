/*
 * From the installments session dialog, this listener opens a login screen chosen by the
 * activity's password status, clearing the current task.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class InstallmentsLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final InstallmentsErrorListener owner;
    public InstallmentsLoginRedirectClickListener(InstallmentsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent go = null;
        // Comparing from the literal side means a null status takes the SavedPassLoginActivity
        // branch instead of throwing.
        if ("deactive".equals(owner.activity.passwordStatus)) {
            go = new Intent(owner.activity, LoginActivity.class);
        }
        else {
            go = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(go);
    }
}
