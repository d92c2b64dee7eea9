/*
 * Volley error callback for the account screen: every failure, whatever its cause, is logged, the
 * fragment's progress dialog is closed, and a session-expired dialog is shown whose confirm button
 * is handled by SessionExpiredClickListener, which leads to a login screen.
 */
package app.account.callbacks;

import android.graphics.Color;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountErrorListener2 implements Response.ErrorListener {
    public final AccountFragment fragment;

    public AccountErrorListener2(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        fragment.progressDialog.dismiss();
        SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        // Network and server errors alike get this same session-expired text; the VolleyError
        // itself is only written to the log.
        pDialog.setTitleText("نشست منقضی شده است")
                .setContentText("لطفا دوباره وارد شوید")
                .setConfirmText("متوجه شدم!")
                .setConfirmClickListener(new SessionExpiredClickListener(this))
                .show();
    }
}
