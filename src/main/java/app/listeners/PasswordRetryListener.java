/*
 * Confirm-button handler for the wrong-password dialog in PasswordLoginClickListener; pressing it
 * closes the dialog.
 */
package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class PasswordRetryListener implements SweetAlertDialog.OnSweetClickListener {

    public PasswordRetryListener(PasswordLoginClickListener host) {

    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }
}
