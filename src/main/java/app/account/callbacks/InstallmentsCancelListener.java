/*
 * Handles a dialog click by running the installments request again on the activity held by the
 * owning PayInstallmentsResponseListener, then cancelling the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.PayInstallmentsActivity;

public class InstallmentsCancelListener implements SweetAlertDialog.OnSweetClickListener {

    public final PayInstallmentsResponseListener owner;

    public InstallmentsCancelListener(PayInstallmentsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlert) {
        PayInstallmentsActivity _this = owner.activity;
        String actionKey = PayInstallmentsActivity.actionKey;
        // requestInstallments runs before cancel, so the dialog closes only after that call
        // returns.
        _this.requestInstallments();
        sweetAlert.cancel();
    }
}
