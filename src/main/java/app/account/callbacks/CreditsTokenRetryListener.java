package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Button of the credits' Invalid Token dialog: a rejected session can't be retried, so it opens the
 * login that the screen's session-expired dialog opens.
 */
public class CreditsTokenRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final CreditsResponseListener owner;

    public CreditsTokenRetryListener(CreditsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        new CreditsLoginRedirectListener(new CreditsErrorListener(owner.activity)).onClick(sDialog);
    }
}
