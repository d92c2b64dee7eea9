/*
 * Confirm handler for the dialog shown when TrackingListResponseListener gets an unexpected
 * status: it calls loadTrackingCrmList on the owner's activity, then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class TrackingRefreshClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final TrackingListResponseListener owner;

    public TrackingRefreshClickListener(TrackingListResponseListener trackingListResponseListener){
        owner= trackingListResponseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.loadTrackingCrmList();
        sDialog.cancel();

    }
}
