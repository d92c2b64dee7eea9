/*
 * Confirm handler for the dialog shown when the last-SMS reply has an unrecognised status. Like
 * LastSmsDialogClickListener, it calls requestLastSms on the response listener's activity and then
 * cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.service.LastSMSActivity;

public class LastSmsRetryClickListener implements SweetAlertDialog.OnSweetClickListener{
    public final LastSmsResponseListener responseListener;

    public LastSmsRetryClickListener(LastSmsResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        LastSMSActivity activity = responseListener.activity;
        activity.requestLastSms();

        sDialog.cancel();
    }
}
