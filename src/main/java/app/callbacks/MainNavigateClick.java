/*
 * Confirm handler for the submit screen's success dialog: returns to MainActivity as the root of a
 * fresh task and cancels the dialog.
 */
package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.MainActivity;

public class MainNavigateClick implements SweetAlertDialog.OnSweetClickListener {

    public final SubmitRequestResponseListener owner;

    public MainNavigateClick(SubmitRequestResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent intent = new Intent(owner.activity, MainActivity.class);
        // Both flags together clear the existing task, so the finished request screens stay off
        // the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
        sDialog.cancel();
    }
}
