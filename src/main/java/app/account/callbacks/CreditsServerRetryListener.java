/*
 * Confirm handler of the credits dialog for an unrecognised reply status: it requests the credits
 * again from the activity, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class CreditsServerRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final CreditsResponseListener owner;

    public CreditsServerRetryListener(CreditsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestCredits();
        sDialog.cancel();
    }
}
