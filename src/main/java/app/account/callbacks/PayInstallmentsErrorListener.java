/*
 * Handles a failed Volley request on the installments payment screen: it logs the error, closes
 * the activity's progress dialog, shows its no-installments text and opens an error dialog styled
 * through UiHelper.styleDialog. That dialog's confirm is wired to LoginNavigationClickListener,
 * built with this listener.
 */
package app.account.callbacks;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.UiHelper;

import ir.sydebex.Customers.ui.account.PayInstallmentsActivity;

public class PayInstallmentsErrorListener implements Response.ErrorListener {

    public final PayInstallmentsActivity activity;

    public PayInstallmentsErrorListener(PayInstallmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        PayInstallmentsActivity activity1 = activity;
        activity1.progressDialog.dismiss();
        activity1.noInstallmentsText.setVisibility(View.VISIBLE);
        SweetAlertDialog pDialog = new SweetAlertDialog(
                activity1, SweetAlertDialog.ERROR_TYPE);
        // The dialog and its texts are the same for every VolleyError, whatever its cause, such as
        // a timeout or a server error.
        UiHelper.styleDialog("#A5DC86", pDialog.getProgressHelper(),
                pDialog, "نشست منقضی شده است",
                "لطفا دوباره وارد شوید", "متوجه شدم!")
                .setConfirmClickListener(new LoginNavigationClickListener(this)).show();
    }
}
