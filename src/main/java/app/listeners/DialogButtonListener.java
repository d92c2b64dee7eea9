/*
 * Handles the PIN dialog's buttons, with the which value given to the constructor choosing the
 * action. Case 0 saves the entered PIN to the "loginviapassword" preferences, checks the password
 * switch and sets the status to "true". Case 1 unchecks the switch. Any other value reopens the
 * PIN dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import ir.sydebex.Customers.PinConfirmListener;

public class DialogButtonListener implements DialogInterface.OnClickListener {

    public final PinConfirmListener owner;
    public final int which;

    public DialogButtonListener(PinConfirmListener owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dispatches on the field set at construction; the which argument passed in by the dialog
        // is not read.
        switch (this.which){
            case 0:
                SharedPreferences.Editor editor = owner.activity.getSharedPreferences("loginviapassword", Context.MODE_PRIVATE).edit();
                editor.putString("loginviapassword_txt", owner.activity.enteredPin);
                editor.commit();
                owner.activity.passwordSwitch.setChecked(true);
                dialog.dismiss();
                owner.activity.passwordStatus = "true";
                break;
            case 1:
                owner.activity.passwordSwitch.setChecked(false);
                dialog.dismiss();
                break;
            default:
                owner.activity.showPinDialog();
                break;
        }
    }
}
