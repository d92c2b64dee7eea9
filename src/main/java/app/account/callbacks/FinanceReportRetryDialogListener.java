package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of a finance report error dialog: asks for the report again, then closes the
 * dialog.
 */
public class FinanceReportRetryDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final CustomerFinanceResponseListener owner;

    public FinanceReportRetryDialogListener(CustomerFinanceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestReport();
        sDialog.cancel();
    }
}
