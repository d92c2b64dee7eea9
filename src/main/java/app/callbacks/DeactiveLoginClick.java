/*
 * Confirm handler for the service screen's session-expired dialog: it leaves the fragment for a
 * login screen picked from the fragment's loginStatus and starts that screen in a fresh task.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class DeactiveLoginClick implements SweetAlertDialog.OnSweetClickListener {

    public final ServiceResponseListener owner;

    public DeactiveLoginClick(ServiceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent intent;
        // loginStatus must be non-null here; "deactive" opens LoginActivity, and any other value
        // opens SavedPassLoginActivity.
        if (owner.fragment.loginStatus.equals("deactive")) {
            intent = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(intent);
    }
}
