/*
 * Login redirect for the account screen once its session is rejected; it reads the fragment's
 * state through the parent error listener.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

/**
 * Confirm handler for AccountErrorListener's session-expired dialog. It chooses LoginActivity or
 * SavedPassLoginActivity from ablePasswordStatus and passes the intent to startActivity.
 */
public class LoginRedirectClickListener2
        implements SweetAlertDialog.OnSweetClickListener {

    public final AccountErrorListener parent;

    public LoginRedirectClickListener2(AccountErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog2) {

        Intent intent;
        // equals on the literal handles a null status, so only exactly "deactive" picks
        // LoginActivity, and any other value, null included, goes to SavedPassLoginActivity.
        if ("deactive".equals(parent.fragment.ablePasswordStatus)) {
            intent = new Intent(parent.fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(parent.fragment.getActivity(), SavedPassLoginActivity.class);
        }

        intent.setFlags(268468224);

        parent.fragment.startActivity(intent);
    }
}
