/*
 * Volley error handler for LastSMSActivity: any failed request ends the wait, shows the activity's
 * no-SMS text and opens a session-expired dialog whose confirm is handled by
 * LoginRedirectClickListener.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import helpers.UiHelper;
import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.LastSMSActivity;

public class LastSmsErrorListener implements Response.ErrorListener {

    public final LastSMSActivity activity;

    public LastSmsErrorListener(LastSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // progressDialog must already exist on the activity, or this throws before the no-SMS text
        // and the dialog appear.
        activity.progressDialog.dismiss();
        activity.noSmsText.setVisibility(View.VISIBLE);
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        UiHelper.styleDialog("#A5DC86", sweetAlertDialog.getProgressHelper(), sweetAlertDialog, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!")
                .setConfirmClickListener(new LoginRedirectClickListener(this))
                .show();
    }
}
