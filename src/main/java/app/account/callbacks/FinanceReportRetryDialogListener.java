package app.account.callbacks;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what FinanceReportRetryClickListener does.
 */
public class FinanceReportRetryDialogListener extends FinanceReportRetryClickListener {
    public FinanceReportRetryDialogListener(CustomerFinanceResponseListener owner) {
        super(owner);
    }
}
