/*
 * Confirm button of SaleErrorListener's session dialog: it opens a login screen, chosen by the
 * fragment's password setting, as a fresh task.
 */
package app.sale;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class SaleErrorLoginClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleErrorListener errorListener;

    public SaleErrorLoginClickListener(SaleErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent iLogin;
        // Only the exact string "deactive" opens LoginActivity; any other non-null value opens the
        // saved-password login.
        if (errorListener.fragment.ablePasswordStatus.equals("deactive")) {
            iLogin = new Intent(errorListener.fragment.getActivity(), LoginActivity.class);
        } else {
            iLogin = new Intent(errorListener.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        // Together these flags clear the existing task, so the login screen becomes its root.
        iLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        errorListener.fragment.startActivity(iLogin);

    }
}
