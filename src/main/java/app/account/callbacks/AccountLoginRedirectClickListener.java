/*
 * When the user confirms the account screen's session dialog, this listener sends them to a login
 * screen chosen by the fragment's password status. The new task it starts also clears the old one,
 * so the back stack is dropped.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class AccountLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountMenuResponseListener owner;
    public AccountLoginRedirectClickListener(AccountMenuResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent go = null;
        // Only the exact text "deactive" selects the plain LoginActivity, and any other value goes
        // to SavedPassLoginActivity; equals is called on the field, so the status must not be null
        // here.
        if (owner.fragment.ablePasswordStatus.equals("deactive")) {
            go = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        }
        else {
            go = new Intent(owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(go);
    }
}
