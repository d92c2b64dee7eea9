/*
 * Sends the user from the service fragment's error dialog to a login screen. The fragment's
 * loginStatus picks it: "deactive" opens LoginActivity, and any other value, null included, opens
 * SavedPassLoginActivity.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class ServiceLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {

    public final ServiceErrorListener3 owner;

    public ServiceLoginRedirectClickListener(ServiceErrorListener3 serviceErrorListener){
        owner=serviceErrorListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent old ;
        if ( "deactive".equals(owner.fragment.loginStatus)){
            old = new Intent(owner.fragment.getActivity(), LoginActivity.class);
        }
        else {
            old = new Intent(owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        // The new-task and clear-task flags together discard the current task, so the fragment's
        // screen is not kept under the login screen.
        old.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.fragment.startActivity(old);
    }
}
