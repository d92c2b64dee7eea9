/*
 * Confirm handler for the dialog that MenuErrorListener shows. It sends the user back to a login
 * screen chosen from the menu activity's ablePasswordStatus, and clears the task stack so the menu
 * cannot be reached with Back.
 */
package app.listeners;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class DeactivatedDialogListener implements SweetAlertDialog.OnSweetClickListener {

    public final MenuErrorListener owner;

    public DeactivatedDialogListener(MenuErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent;
        // The constant is on the left, so a null status takes the else branch. Only "deactive"
        // opens LoginActivity; null or any other value opens SavedPassLoginActivity.
        if ("deactive".equals(owner.activity.ablePasswordStatus)) {
            intent = new Intent(owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }


}
