package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of the dialog shown when the server reports "Invalid Token". It reloads the
 * installments and closes the dialog.
 */
public class RetryDetailTokenListener implements SweetAlertDialog.OnSweetClickListener{

    public final TransListResponseListener2 owner;

    public RetryDetailTokenListener(TransListResponseListener2 owner){
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.loadInstallments();
        sDialog.cancel();
    }
}
