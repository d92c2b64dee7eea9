/*
 * The confirm button of the withdrawals server-error dialog asks the owner's activity to request
 * the withdrawals again, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class WithdrawalsDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final WithdrawalsResponseListener owner;
    public WithdrawalsDialogClickListener(WithdrawalsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestWithdrawals();
        sDialog.cancel();
    }
}
