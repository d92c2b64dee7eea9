/*
 * Handles every failed submit request from SubmitRequestActivity in the same way, whatever the
 * error type: it logs the error, dismisses progressDialog2 and opens a login dialog. That dialog's
 * confirm goes to SubmitRequestLoginRedirectListener, which receives this listener and through it
 * reaches the same activity.
 */
package app.callbacks;

import android.graphics.Color;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.SubmitRequestActivity;

public class SubmitRequestErrorListener implements Response.ErrorListener {
    public final SubmitRequestActivity activity;

    public SubmitRequestErrorListener(SubmitRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // The progress dialog is closed before the alert is built and shown.
        activity.progressDialog2.dismiss();

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog
                .getProgressHelper()
                .setBarColor(Color.parseColor("#A5DC86"));
        sweetAlertDialog
                .setTitleText("نشست منقضی شده است")
                .setContentText("لطفا دوباره وارد شوید")
                .setConfirmText("متوجه شدم!")
                .setConfirmClickListener(new SubmitRequestLoginRedirectListener(this))
                .show();

    }
}
