/*
 * Retry button of the tracking history's error dialog: it asks the owner's activity to run
 * loadTrackingCrmList again and then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class TrackingCrmRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final TrackingListResponseListener owner;

    public TrackingCrmRetryClickListener(TrackingListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.loadTrackingCrmList();
        sweetAlertDialog.cancel();
    }
}
