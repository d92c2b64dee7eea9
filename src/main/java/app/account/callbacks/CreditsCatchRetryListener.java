/*
 * Confirm handler of the credits dialog shown when the reply cannot be parsed: it requests the
 * credits again from the activity, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class CreditsCatchRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final CreditsResponseListener owner;

    public CreditsCatchRetryListener(CreditsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestCredits();
        sDialog.cancel();
    }
}
