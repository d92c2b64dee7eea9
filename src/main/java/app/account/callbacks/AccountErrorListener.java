/*
 * Handles a failed account request. Any Volley error, whatever its kind, is logged, the fragment's
 * progress dialog is closed and the session-expired dialog opens. Its confirm button goes to login
 * through LoginRedirectClickListener2.
 */
package app.account.callbacks;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.account.AccountFragment;

import helpers.UiHelper;

public class AccountErrorListener implements Response.ErrorListener {

    public final AccountFragment fragment;

    public AccountErrorListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.e("onErrorResponse", error.toString());

        fragment.progressDialog.dismiss();
        final SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
        // Same green bar colour and texts as the Invalid Token dialog in AccountInfoListener; the
        // click listener gets this object so it can reach the fragment.
        UiHelper.styleDialog("#A5DC86", pDialog.getProgressHelper(), pDialog, "نشست منقضی شده است",
                "لطفا دوباره وارد شوید", "متوجه شدم!").setConfirmClickListener
                (new LoginRedirectClickListener2(this)).show();

    }
}
