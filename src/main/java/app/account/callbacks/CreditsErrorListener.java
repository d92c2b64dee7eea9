/*
 * Handles a failed credits request for MyCreditsActivity. It logs the error, dismisses the
 * activity's progress dialog, shows the no-active-credit text and opens an error dialog whose
 * confirm button is given a CreditsLoginRedirectListener.
 */
package app.account.callbacks;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.UiHelper;

import ir.sydebex.Customers.ui.account.MyCreditsActivity;

public class CreditsErrorListener implements Response.ErrorListener {
    public final MyCreditsActivity activity;

    public CreditsErrorListener(MyCreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        MyCreditsActivity _this = this.activity;
        // progressDialog is dereferenced without a check, so it must already exist; the
        // empty-state text is revealed because no credit list will arrive for this request.
        _this.progressDialog.dismiss();
        _this.noActiveCreditText.setVisibility(View.VISIBLE);
        // Every VolleyError, whether a timeout or an HTTP error, leads to this same dialog,
        // because the error is only logged and never inspected.
        SweetAlertDialog dialog = new SweetAlertDialog(_this, SweetAlertDialog.ERROR_TYPE);
        UiHelper.styleDialog(
                "#A5DC86",
                dialog.getProgressHelper(), dialog,
                "نشست منقضی شده است",
                "لطفا دوباره وارد شوید",
                "متوجه شدم!"
        ).setConfirmClickListener(new CreditsLoginRedirectListener(this)).show();
    }
}
