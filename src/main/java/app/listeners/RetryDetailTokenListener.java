package app.listeners;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Button of the installments' Invalid Token dialog: a rejected session can't be retried, so it
 * opens the login that the screen's session-expired dialog opens.
 */
public class RetryDetailTokenListener implements SweetAlertDialog.OnSweetClickListener{

    public final TransListResponseListener2 owner;

    public RetryDetailTokenListener(TransListResponseListener2 owner){
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        new TransListDeactivatedListener(new TransListErrorListener2(owner.activity))
                .onClick(sDialog);
    }
}
