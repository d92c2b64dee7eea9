/*
 * Confirm-button handler for the session-expired dialog. It picks a login screen from the
 * fragment's password setting and starts it as a fresh task.
 */
package app.sale;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class LoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final SessionErrorListener errorListener;
    public LoginRedirectListener(SessionErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent;
        // Only the exact text deactive selects LoginActivity; any other value opens
        // SavedPassLoginActivity.
        if (errorListener.saleFragment.ablePasswordStatus.equals("deactive")) {
            intent = new Intent(errorListener.saleFragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(errorListener.saleFragment.getActivity(), SavedPassLoginActivity.class);
        }

        // NEW_TASK together with CLEAR_TASK wipes the current task, so Back cannot return to the
        // sale screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        errorListener.saleFragment.startActivity(intent);
    }
}
