/*
 * Handles any failure of the CRM requests-list call. It logs the error, closes the progress dialog
 * and shows the empty-list text. It then shows a SweetAlert error dialog whose confirm button runs
 * ActivityLoginRedirectClickListener.
 */
package callbacks;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks.ActivityLoginRedirectClickListener;
import helpers.UiHelper;
import ir.sydebex.Customers.ui.service.RequestsCrmListActivity;

/**
 * Any Volley error of the CRM requests list: the empty text shows and the session-expired dialog
 * leads to a login screen.
 */
public class RequestsListErrorListener implements Response.ErrorListener {
    public final RequestsCrmListActivity activity;

    public RequestsListErrorListener(RequestsCrmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // The loading dialog is closed first so it does not stay open under the alert.
        activity.progressDialog.dismiss();
        activity.noRequestsText.setVisibility(View.VISIBLE);
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // The alert is the same for every error type, so a timeout also gets the session texts;
        // styleDialog tints the progress bar and returns the dialog so the confirm listener can be
        // chained.
        UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!")
                .setConfirmClickListener(new ActivityLoginRedirectClickListener(this))
                .show();
    }
}
