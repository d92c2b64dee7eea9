/*
 * Handles the retry button of an installments dialog: it calls requestInstallments on the activity
 * held by the owning PayInstallmentsResponseListener, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.PayInstallmentsActivity;

public class InstallmentsRetryClickListener implements SweetAlertDialog.OnSweetClickListener {

    public final PayInstallmentsResponseListener owner;

    public InstallmentsRetryClickListener(PayInstallmentsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlert) {
        PayInstallmentsActivity _this = owner.activity;
        String actionKey = PayInstallmentsActivity.actionKey;
        // The owner is used only to reach the activity; the response listener itself is not called
        // again from here.
        _this.requestInstallments();
        sweetAlert.cancel();
    }
}
