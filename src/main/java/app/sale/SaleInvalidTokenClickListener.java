package app.sale;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

/**
 * Confirm button of the expired-session dialog of the menu reply: it sends the user to login.
 */
public class SaleInvalidTokenClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleResponseListener responseListener;

    public SaleInvalidTokenClickListener(SaleResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent iLogin;
        // deactive opens the full login screen; any other status opens the saved-password login.
        if (responseListener.fragment.ablePasswordStatus.equals("deactive")) {
            iLogin = new Intent(responseListener.fragment.getActivity(), LoginActivity.class);
        } else {
            iLogin = new Intent(responseListener.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to the sale
        // screen.
        iLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        responseListener.fragment.startActivity(iLogin);

    }
}
