/*
 * Handles any Volley error on the request by logging it, closing the progress dialog and showing a
 * session-expired error dialog. Its confirm button gets a LoginRedirectClickListener, which
 * receives this listener so it can reach the same fragment.
 */
package app.evrato.requests;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.UiHelper;

import ir.sydebex.Customers.ui.evrato.EvratoFragment;

public class SessionErrorListener implements Response.ErrorListener {
    /**
     * This public field is how LoginRedirectClickListener reads the fragment's status and
     * activity.
     */
    public final EvratoFragment cf;
    public SessionErrorListener(EvratoFragment customerFragment) {
        this.cf = customerFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        cf.progressDialog.dismiss();
        SweetAlertDialog dialog = new SweetAlertDialog(cf.getActivity(), SweetAlertDialog.ERROR_TYPE);

        // Call the utility method to style the dialog
        UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog, ("نشست منقضی شده است"),
                ("لطفا دوباره وارد شوید"), ("متوجه شدم!"))
                .setConfirmClickListener(new LoginRedirectClickListener(this))
                .show();

    }
}
