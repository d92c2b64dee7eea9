package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Button of the account summary's Invalid Token dialog: a rejected session can't be retried, so it
 * opens the login that the screen's session-expired dialog opens.
 */
public class AccountRefreshDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountInfoListener owner;

    public AccountRefreshDialogListener(AccountInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        new LoginRedirectClickListener2(new AccountErrorListener(owner.fragment)).onClick(sDialog);
    }
}
