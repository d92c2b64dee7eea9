package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.CustomerWithdrawalsActivity;

/**
 * Button of the withdrawals' Invalid Token dialog: a rejected session can't be retried, so it opens
 * the login that the screen's session-expired dialog opens.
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
        new WithdrawalsLoginRedirectClickListener(new WithdrawalsErrorListener(activity))
                .onClick(sweetAlertDialog);
    }
}
