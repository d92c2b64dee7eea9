/*
 * Handles any failure of the tracking-history call. It logs the error, closes the progress dialog
 * and shows the empty-list text. It then shows a SweetAlert error dialog whose confirm button runs
 * DeactiveLoginRedirectClickListener.
 */
package callbacks;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks.DeactiveLoginRedirectClickListener;
import helpers.UiHelper;
import ir.sydebex.Customers.ui.service.TrackingCrmListActivity;

/**
 * Any Volley error of the tracking history: the empty text shows and the session-expired dialog
 * leads to a login screen.
 */
public class TrackingListErrorListener implements Response.ErrorListener {
    public final TrackingCrmListActivity activity;

    public TrackingListErrorListener(TrackingCrmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // The loading dialog is closed before the alert appears so the two are never shown
        // together.
        activity.progressDialog.dismiss();
        activity.noListText.setVisibility(View.VISIBLE);
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // This alert appears for every VolleyError, whatever its cause; styleDialog tints the
        // progress bar and returns the dialog so the confirm listener can be chained.
        UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!")
                .setConfirmClickListener(new DeactiveLoginRedirectClickListener(this))
                .show();
    }
}
