/*
 * Confirm handler for the dialog shown when a submit response can't be parsed: resends the request
 * through SubmitRequestP2Activity.sendRequest and cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

public class SubmitRequestCloseClick implements SweetAlertDialog.OnSweetClickListener {

    public final SubmitRequestResponseListener owner;

    public SubmitRequestCloseClick(SubmitRequestResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        SubmitRequestP2Activity.sendRequest(owner.activity);
        sDialog.cancel();
    }
}
