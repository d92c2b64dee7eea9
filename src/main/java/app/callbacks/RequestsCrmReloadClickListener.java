package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import callbacks.RequestsListErrorListener;

/**
 * Button of the requests list's Invalid Token dialog: a rejected session can't be retried, so it
 * opens the login that the screen's session-expired dialog opens.
 */
public class RequestsCrmReloadClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final RequestsListResponseListener owner;

    public RequestsCrmReloadClickListener(RequestsListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        new ActivityLoginRedirectClickListener(new RequestsListErrorListener(owner.activity))
                .onClick(sweetAlertDialog);
    }
}
