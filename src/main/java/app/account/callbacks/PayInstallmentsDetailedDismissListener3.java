/*
 * Retry button with the same effect as PayInstallmentsDetailedDismissListener: it calls
 * requestInstallmentDetails on the parent's activity and then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.PayInstallmentsDetailedActivity;

public class PayInstallmentsDetailedDismissListener3
        implements SweetAlertDialog.OnSweetClickListener {

    public final InstallmentsResponseListener parent;

    public PayInstallmentsDetailedDismissListener3(InstallmentsResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        PayInstallmentsDetailedActivity activity = parent.activity;
        activity.requestInstallmentDetails();
        sweetAlertDialog.cancel();
    }
}
