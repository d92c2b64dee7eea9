/*
 * Confirm handler for a session-expired dialog raised by ServiceErrorListener2: sends the user
 * from the service fragment to a login screen picked by loginStatus, in a fresh task.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class ServiceDeactiveLoginClick implements SweetAlertDialog.OnSweetClickListener {

    public final ServiceErrorListener2 owner;

    public ServiceDeactiveLoginClick(ServiceErrorListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent intent;
        // loginStatus must not be null; only the exact value "deactive" selects LoginActivity,
        // everything else SavedPassLoginActivity.
        if (owner.fragment.loginStatus.equals("deactive")) {
            intent = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(intent);
    }
}
