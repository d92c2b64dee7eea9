/*
 * Confirm handler of the session-expired dialog that AccountErrorListener2 shows after any request
 * error. It starts a login activity and replaces the current task.
 */
package app.account.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class SessionExpiredClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountErrorListener2 owner;

    public SessionExpiredClickListener(AccountErrorListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent loginIntent;
        // deactive, compared exactly, chooses LoginActivity; any other value, null included,
        // chooses SavedPassLoginActivity.
        if ("deactive".equals(owner.fragment.ablePasswordStatus)) {
            loginIntent = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        } else {
            loginIntent = new Intent(owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        // The cleared task means Back cannot lead to the account screen after login opens.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(loginIntent);
    }
}
