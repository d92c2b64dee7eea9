/*
 * Confirm handler for UpdateErrorListener's dialog. It opens LoginActivity when the update
 * activity's ablePasswordStatus is "deactive" and SavedPassLoginActivity otherwise, clearing the
 * task stack.
 */
package app.listeners;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class UpdateDeactivatedListener implements SweetAlertDialog.OnSweetClickListener {

    public final UpdateErrorListener owner;

    public UpdateDeactivatedListener(UpdateErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent;
        // The constant is on the left, so a null status selects SavedPassLoginActivity.
        if ("deactive".equals(owner.activity.ablePasswordStatus)) {
            intent = new Intent(owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }


}
