package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of a finance report error dialog: asks for the report again, then closes the
 * dialog.
 */
public class FinanceReportRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final CustomerFinanceResponseListener owner;

    public FinanceReportRetryClickListener(CustomerFinanceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestReport();
        sDialog.cancel();
    }
}
