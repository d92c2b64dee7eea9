/*
 * Confirm handler for the dialog shown after a JSON error in TrackingListResponseListener: it
 * reloads the tracking list through the owner's activity, then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class TrackingRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final TrackingListResponseListener owner;

    public TrackingRetryClickListener(TrackingListResponseListener trackingListResponseListener){
       owner = trackingListResponseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.loadTrackingCrmList();
        sDialog.cancel();

    }
}
