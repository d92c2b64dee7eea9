/*
 * Confirm handler for the retry dialog shown after a JSON read error. It takes the activity from
 * the stored response listener, calls its requestLastSms, and then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.service.LastSMSActivity;

public class LastSmsDialogClickListener implements SweetAlertDialog.OnSweetClickListener{
    public final LastSmsResponseListener responseListener;

    public LastSmsDialogClickListener(LastSmsResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        LastSMSActivity activity = responseListener.activity;
        activity.requestLastSms();

        sDialog.cancel();
    }
}
