/*
 * Volley error callback for the update check. It logs the error, closes the progress dialog and
 * shows a SweetAlert error dialog with Persian text; its confirm button uses
 * UpdateDeactivatedListener to return to a login screen.
 */
package app.listeners;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.UpdateActivity;

import helpers.UiHelper;

public class UpdateErrorListener implements Response.ErrorListener {

    public final UpdateActivity activity;

    public UpdateErrorListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("onErrorResponse", error.toString());
        // Closes the progress dialog that UpdateClickListener showed before queuing the request.
        activity.progressDialog.dismiss();
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog,
                        "نشست منقضی شده است",
                        "لطفا دوباره وارد شوید",
                        "متوجه شدم!")
                .setConfirmClickListener(new UpdateDeactivatedListener(this))
                .show();
    }


}
