/*
 * Retry button for the withdrawals parse-error dialog: it requests the withdrawals again through
 * the owner's activity, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class WithdrawalsRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final WithdrawalsResponseListener owner;
    public WithdrawalsRetryClickListener(WithdrawalsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestWithdrawals();
        sDialog.cancel();
    }
}
