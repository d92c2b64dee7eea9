/*
 * Volley error callback for TransListReportDetailActivity. It logs the error, closes the progress
 * dialog and shows a SweetAlert error dialog with Persian text; its confirm button goes through
 * TransListDeactivatedListener to a login screen. Every error type gets this same dialog.
 */
package app.listeners;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.TransListReportDetailActivity;

import helpers.UiHelper;

public class TransListErrorListener2 implements Response.ErrorListener {

    public final TransListReportDetailActivity activity;

    public TransListErrorListener2(TransListReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        activity.progressDialog.dismiss();
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // The result of styleDialog is used as the dialog, so the confirm listener and show()
        // chain onto it.
        UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog,
                        "نشست منقضی شده است",
                        "لطفا دوباره وارد شوید",
                        "متوجه شدم!")
                .setConfirmClickListener(new TransListDeactivatedListener(this))
                .show();
    }

}
