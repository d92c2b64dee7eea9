/*
 * Confirm button of NewsErrorListener's dialog: it picks a login screen from the news activity's
 * ablePasswordStatus and restarts the app's task on that screen.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class DeactivatedDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final NewsErrorListener owner;

    public DeactivatedDialogListener(NewsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        final Intent intent;
        // The match is exact and case-sensitive, so null, "Deactive" or any other value leads to
        // SavedPassLoginActivity; putting the literal first avoids a NullPointerException when the
        // status is null.
        if ("deactive".equals(owner.activity.ablePasswordStatus)) {
            intent = new Intent(owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }
}
