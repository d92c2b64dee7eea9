package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry for the Invalid Token dialog: requests credits again, then closes this dialog.
 */
public class CreditsTokenRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final CreditsResponseListener owner;

    public CreditsTokenRetryListener(CreditsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestCredits();
        sDialog.cancel();
    }
}
