/*
 * Retry button shown when the installments reply fails JSON parsing or lacks a key: it calls
 * loadInstallments on the owner's activity again, then cancels the dialog.
 */
package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class RetryDetailRetryListener implements SweetAlertDialog.OnSweetClickListener{

    public final TransListResponseListener2 owner;

    public RetryDetailRetryListener(TransListResponseListener2 owner){
        this.owner = owner;
    }
    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.loadInstallments();
        sDialog.cancel();
    }
}
