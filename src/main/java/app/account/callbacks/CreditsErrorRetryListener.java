/*
 * Confirm handler of the credits dialog for a FAILED reply with a server message: it calls the
 * activity's requestCredits again and cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class CreditsErrorRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final CreditsResponseListener owner;

    public CreditsErrorRetryListener(CreditsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestCredits();
        sDialog.cancel();
    }
}
