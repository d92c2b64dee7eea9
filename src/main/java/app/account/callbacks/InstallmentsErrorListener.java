/*
 * Volley error callback for the installment details request. It logs the error, dismisses the
 * progress dialog, shows the empty-list text and opens an error dialog whose confirm button leads
 * to a login screen.
 */
package app.account.callbacks;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.UiHelper;
import ir.sydebex.Customers.ui.account.PayInstallmentsDetailedActivity;

public class InstallmentsErrorListener implements Response.ErrorListener {
    public final PayInstallmentsDetailedActivity activity;
    public InstallmentsErrorListener(PayInstallmentsDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse",error.toString());
        activity.progressDialog.dismiss();
        activity.noDetailsText.setVisibility(View.VISIBLE);
        SweetAlertDialog sieve = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // UiHelper.styleDialog returns the dialog so the confirm listener can be chained; that
        // listener is given this object as its owner so it can reach the activity.
        UiHelper.styleDialog("#A5DC86", sieve.getProgressHelper(), sieve, "نشست منقضی شده است", "لطفا دوباره وارد شوید","متوجه شدم!")
                .setConfirmClickListener(new InstallmentsLoginRedirectClickListener(this)).show();
    }
}
