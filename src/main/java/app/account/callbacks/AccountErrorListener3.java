/*
 * Handles any failed Volley request from the account screen by logging the error and showing one
 * error dialog, whatever the cause. The dialog's confirm button is given an
 * AccountLoginRedirectListener, which receives this listener so it can reach the fragment.
 */
package app.account.callbacks;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.UiHelper;

import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountErrorListener3 implements Response.ErrorListener {
    public final AccountFragment fragment;

    public AccountErrorListener3(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());

        // The dialog uses the fragment's activity as its context, so the fragment must still be
        // attached when the error arrives; getActivity() returns null once it is detached.
        SweetAlertDialog dialog =
                new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);

        UiHelper.styleDialog(
                "#A5DC86",
                dialog.getProgressHelper(),
                dialog,
                "نشست منقضی شده است",
                "لطفا دوباره وارد شوید",
                "متوجه شدم!"
        ).setConfirmClickListener(
                new AccountLoginRedirectListener(this)
        ).show();
    }
}
