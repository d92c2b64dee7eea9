package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.CustomerWithdrawalsActivity;

/**
 * Retry handler. It asks CustomerWithdrawalsActivity to send the withdrawals request again, then
 * cancels this dialog.
 */
public class WithdrawalsDismissListener2
        implements SweetAlertDialog.OnSweetClickListener {

    public final WithdrawalsResponseListener parent;

    public WithdrawalsDismissListener2(WithdrawalsResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        CustomerWithdrawalsActivity activity = parent.activity;
        activity.requestWithdrawals();
        sweetAlertDialog.cancel();
    }
}
