package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Reload button: reloads the tracking CRM list through the owner's activity, then cancels the
 * dialog.
 */
public class TrackingCrmReloadClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final TrackingListResponseListener owner;

    public TrackingCrmReloadClickListener(TrackingListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.loadTrackingCrmList();
        sweetAlertDialog.cancel();
    }
}
