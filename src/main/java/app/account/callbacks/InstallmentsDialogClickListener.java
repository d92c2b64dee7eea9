/*
 * Retry button for the installments error dialog: it requests the installment details again
 * through the owning response listener's activity and then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class InstallmentsDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final InstallmentsResponseListener owner;
    public InstallmentsDialogClickListener(InstallmentsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestInstallmentDetails();
        sDialog.cancel();
    }
}
