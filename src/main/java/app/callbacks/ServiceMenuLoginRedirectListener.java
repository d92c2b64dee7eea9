/*
 * Confirm action of the service grid's session-expired dialog. It picks the login screen from the
 * fragment's loginStatus and starts it in a fresh task.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

/**
 * Sends the user to a login screen once the service grid's session-expired dialog is confirmed.
 */
public class ServiceMenuLoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceMenuResponseListener owner;

    public ServiceMenuLoginRedirectListener(ServiceMenuResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Intent intent;
        // Calling equals on the literal means a null loginStatus falls through to
        // SavedPassLoginActivity instead of throwing.
        if ("deactive".equals(owner.fragment.loginStatus)) {
            intent = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        // NEW_TASK with CLEAR_TASK removes the existing activities, so Back can't return to the
        // expired screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(intent);
    }
}
