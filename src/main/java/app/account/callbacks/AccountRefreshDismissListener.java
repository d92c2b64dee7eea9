package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of an account report error dialog: asks for the report again, then closes the
 * dialog.
 */
public class AccountRefreshDismissListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountInfoListener owner;

    public AccountRefreshDismissListener(AccountInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.requestAccountReport();
        sDialog.cancel();
    }
}
