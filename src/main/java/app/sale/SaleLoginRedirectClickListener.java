/*
 * Confirm button holding a SaleMenuResponseListener: it starts LoginActivity or
 * SavedPassLoginActivity, chosen from the fragment's ablePasswordStatus, as the root of a cleared
 * task.
 */
package app.sale;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class SaleLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleMenuResponseListener responseListener;

    public SaleLoginRedirectClickListener(SaleMenuResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent iLogin;
        // The comparison is exact and case-sensitive, so only "deactive" selects the full login; a
        // null status would throw here.
        if (responseListener.fragment.ablePasswordStatus.equals("deactive")) {

            iLogin = new Intent(responseListener.fragment.getActivity(), LoginActivity.class);
        } else {

            iLogin = new Intent(responseListener.fragment.getActivity(), SavedPassLoginActivity.class);

        }
        // Without CLEAR_TASK, the screens behind the login would stay on the back stack.
        iLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        responseListener.fragment.startActivity(iLogin);

    }
}
