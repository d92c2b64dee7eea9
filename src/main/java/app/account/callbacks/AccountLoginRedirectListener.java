/*
 * Handles the confirm button of the account error dialog: it reaches the fragment through its
 * owner listener and opens one of two login screens, chosen by the fragment's ablePasswordStatus.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;
import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountLoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {

    public final AccountErrorListener3 owner;

    public AccountLoginRedirectListener(AccountErrorListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlert) {
        AccountFragment fragment = owner.fragment;

        Intent intent;
        // Only the exact value "deactive" selects LoginActivity; null or any other value falls
        // through to SavedPassLoginActivity, and calling equals on the literal keeps a null status
        // from throwing.
        if ("deactive".equals(fragment.ablePasswordStatus)) {
            intent = new Intent(fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(fragment.getActivity(), SavedPassLoginActivity.class);
        }

        // NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to the account
        // screen once the login screen opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }
}
