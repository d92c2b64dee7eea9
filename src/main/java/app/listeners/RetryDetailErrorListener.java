/*
 * Retry button shown when the installments reply has an unknown status: it calls loadInstallments
 * on the owner's activity again, then cancels the dialog.
 */
package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class RetryDetailErrorListener  implements SweetAlertDialog.OnSweetClickListener{

    public final TransListResponseListener2 owner;

    public RetryDetailErrorListener(TransListResponseListener2 owner){
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.loadInstallments();
        sDialog.cancel();
    }
}
