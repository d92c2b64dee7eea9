/*
 * Confirm button of the dialog that SubmitRequestErrorListener2 shows: it reads the activity from
 * that owner and checks the VolleyError it was built with to decide whether the user must log in
 * again.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.LoginActivity;

public class AuthFailureDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final SubmitRequestErrorListener2 owner;
    public final VolleyError error;

    public AuthFailureDialogListener(SubmitRequestErrorListener2 owner, VolleyError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        if (error instanceof AuthFailureError) {
            final Intent intent = new Intent(owner.activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK finishes the activities already in the task, so
            // Back from LoginActivity cannot return to the submit screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            owner.activity.startActivity(intent);
        }
        // Runs for every error type, so for any error other than AuthFailureError the button only
        // closes the dialog and retries nothing.
        sweetAlertDialog.cancel();
    }
}
