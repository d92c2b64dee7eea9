/*
 * Handles the confirm tap on the session-expired dialog built by SessionErrorListener. It reaches
 * the fragment through that listener and opens one of two login screens in a fresh task.
 */
package app.evrato.requests;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class LoginRedirectClickListener  implements SweetAlertDialog.OnSweetClickListener{
    public final SessionErrorListener sel;
    public LoginRedirectClickListener(SessionErrorListener sessionErrorListener) {
        this.sel = sessionErrorListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {

        Intent intent;
        // The constant is compared first, so a null status does not throw and leads to
        // SavedPassLoginActivity.
        if ("deactive".equals(sel.cf.ablePasswordStatus)) {
            intent = new Intent(sel.cf.getActivity(), LoginActivity.class);
        }
        else {
            intent = new Intent(sel.cf.getActivity(), SavedPassLoginActivity.class);
        }
        // CLEAR_TASK drops the task's current activities, so Back cannot return to the expired
        // session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sel.cf.startActivity(intent);
    }
}
