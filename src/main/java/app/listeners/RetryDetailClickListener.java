/*
 * Retry button for a FAILED installments reply whose message is not Invalid Token: it reloads
 * through the owner's activity loadInstallments, then cancels the dialog.
 */
package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class RetryDetailClickListener implements SweetAlertDialog.OnSweetClickListener{

    public final TransListResponseListener2 owner;

    public RetryDetailClickListener(TransListResponseListener2 owner){
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.loadInstallments();
        sDialog.cancel();
    }
}
