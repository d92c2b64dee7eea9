/*
 * Does the same login redirect as the requests-list variant, but reaches the activity through a
 * TrackingListErrorListener. A status of "deactive" opens LoginActivity, and any other value opens
 * SavedPassLoginActivity.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

import callbacks.TrackingListErrorListener;

public class DeactiveLoginRedirectClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final TrackingListErrorListener owner;

    public DeactiveLoginRedirectClickListener(TrackingListErrorListener deactiveErrorListener){
        owner=deactiveErrorListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent old ;
        // Putting the constant first keeps a null ablePasswordStatus from throwing. Null goes to the
        // saved-password login.
        if ( "deactive".equals(owner.activity.ablePasswordStatus)){
            old = new Intent(owner.activity, LoginActivity.class);
        }
        else {
            old = new Intent(owner.activity, SavedPassLoginActivity.class);
        }
        // CLEAR_TASK only takes effect together with NEW_TASK; the two flags drop the activities
        // below, so the login screen is left alone in its task.
        old.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(old);
    }
}
