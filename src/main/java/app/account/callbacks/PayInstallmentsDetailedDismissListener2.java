package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.PayInstallmentsDetailedActivity;

/**
 * Button of the installment details' Invalid Token dialog: a rejected session can't be retried, so
 * it opens the login that the screen's session-expired dialog opens.
 */
public class PayInstallmentsDetailedDismissListener2
        implements SweetAlertDialog.OnSweetClickListener {

    public final InstallmentsResponseListener parent;

    public PayInstallmentsDetailedDismissListener2(InstallmentsResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        PayInstallmentsDetailedActivity activity = parent.activity;
        new InstallmentsLoginRedirectClickListener(new InstallmentsErrorListener(activity))
                .onClick(sweetAlertDialog);
    }
}
