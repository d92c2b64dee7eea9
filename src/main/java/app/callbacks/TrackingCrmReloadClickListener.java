package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import callbacks.TrackingListErrorListener;

/**
 * Button of the tracking history's Invalid Token dialog: a rejected session can't be retried, so it
 * opens the login that the screen's session-expired dialog opens.
 */
public class TrackingCrmReloadClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final TrackingListResponseListener owner;

    public TrackingCrmReloadClickListener(TrackingListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        new DeactiveLoginRedirectClickListener(new TrackingListErrorListener(owner.activity))
                .onClick(sweetAlertDialog);
    }
}
