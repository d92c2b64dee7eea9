/*
 * Confirm-button handler for the warning dialog in FingerprintClickListener; pressing it closes
 * the dialog.
 */
package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class FingerprintRetryListener implements SweetAlertDialog.OnSweetClickListener {

    public FingerprintRetryListener(FingerprintClickListener host) {

    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }
}
