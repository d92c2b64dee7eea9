/*
 * Confirm handler for the dialog that TransListErrorListener2 shows. It restarts at LoginActivity
 * when the report activity's ablePasswordStatus equals "deactive" and at SavedPassLoginActivity
 * otherwise, clearing the task stack.
 */
package app.listeners;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class TransListDeactivatedListener implements SweetAlertDialog.OnSweetClickListener {

    public final TransListErrorListener2 owner;

    public TransListDeactivatedListener(TransListErrorListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent;
        // The field is the receiver of equals here, so ablePasswordStatus must be non-null when
        // the button is pressed.
        if (owner.activity.ablePasswordStatus.equals("deactive")) {
            intent = new Intent(owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }
}
