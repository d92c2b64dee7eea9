/*
 * Volley error callback for the withdrawals request. It logs the error, dismisses the progress
 * dialog and opens an error dialog whose confirm button sends the user to a login screen. Unlike
 * the installments error path, it leaves the empty-list text as it is.
 */
package app.account.callbacks;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.UiHelper;
import ir.sydebex.Customers.ui.account.CustomerWithdrawalsActivity;

public class WithdrawalsErrorListener implements Response.ErrorListener {
    public final CustomerWithdrawalsActivity activity;
    public WithdrawalsErrorListener(CustomerWithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse",error.toString());
        activity.progressDialog.dismiss();
        SweetAlertDialog sieve = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // The styled dialog is returned so the login redirect listener, which receives this object
        // to reach the activity, can be chained before show.
        UiHelper.styleDialog("#A5DC86", sieve.getProgressHelper(), sieve, "نشست منقضی شده است", "لطفا دوباره وارد شوید","متوجه شدم!")
                .setConfirmClickListener(new WithdrawalsLoginRedirectClickListener(this)).show();
    }
}
