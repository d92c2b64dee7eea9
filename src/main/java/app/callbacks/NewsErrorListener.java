/*
 * Handles a transport-level failure of the news request: it logs the error, dismisses the
 * activity's progress dialog, shows errorLayout and opens a dialog that DeactivatedDialogListener
 * answers by sending the user to a login screen. Every error type gets this same dialog, and the
 * error itself is only logged.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.NewsActivity;

import helpers.UiHelper;

public class NewsErrorListener implements Response.ErrorListener {
    public final NewsActivity activity;

    public NewsErrorListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // progressDialog must already be set on the activity, because it is dismissed before the
        // error dialog opens.
        activity.progressDialog.dismiss();
        activity.errorLayout.setVisibility(View.VISIBLE);
        final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // setConfirmClickListener and show are chained onto the dialog that styleDialog returns,
        // after styleDialog has set the bar colour and the three texts.
        UiHelper
                .styleDialog(
                        "#A5DC86",
                        dialog.getProgressHelper(),
                        dialog,
                        "نشست منقضی شده است",
                        "لطفا دوباره وارد شوید",
                        "متوجه شدم!").setConfirmClickListener(new DeactivatedDialogListener(this))
                .show();
    }

}
