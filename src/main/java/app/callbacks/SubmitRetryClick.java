/*
 * Confirm handler for the dialog shown on an unrecognised submit status: sends the request again
 * via the static sendRequest and cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

public class SubmitRetryClick implements SweetAlertDialog.OnSweetClickListener {

    public final SubmitRequestResponseListener owner;

    public SubmitRetryClick(SubmitRequestResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        SubmitRequestP2Activity.sendRequest(owner.activity);
        sDialog.cancel();
    }
}
