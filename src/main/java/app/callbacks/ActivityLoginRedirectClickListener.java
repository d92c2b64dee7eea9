/*
 * Sends the user back to a login screen when the dialog button is clicked. The screen is chosen
 * from the activity reached through the owning RequestsListErrorListener: a status of "deactive"
 * opens LoginActivity, and any other value opens SavedPassLoginActivity.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

import callbacks.RequestsListErrorListener;

public class ActivityLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final RequestsListErrorListener owner;

    public ActivityLoginRedirectClickListener(RequestsListErrorListener activityErrorListener){
        owner=activityErrorListener;
    }


    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent old ;
        // ablePasswordStatus is dereferenced directly, so it must be non-null here or the click throws
        // NullPointerException.
        if ( owner.activity.ablePasswordStatus.equals("deactive")){
            old = new Intent(owner.activity, LoginActivity.class);
        }
        else {
            old = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        // NEW_TASK together with CLEAR_TASK empties the current task before the login screen
        // starts, so Back cannot return to the screen whose session failed.
        old.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(old);
    }
}
