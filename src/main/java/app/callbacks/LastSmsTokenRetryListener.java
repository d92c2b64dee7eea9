package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Button of the last SMS's Invalid Token dialog: a rejected session can't be retried, so it opens
 * the login that the screen's session-expired dialog opens.
 */
public class LastSmsTokenRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final LastSmsResponseListener owner;

    public LastSmsTokenRetryListener(LastSmsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        new LoginRedirectClickListener(new LastSmsErrorListener(owner.activity)).onClick(sDialog);
    }
}
