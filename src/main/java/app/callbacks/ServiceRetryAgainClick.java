/*
 * Confirm handler for the dialogs shown when a service response can't be parsed: calls
 * fragment.reload() and cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class ServiceRetryAgainClick implements SweetAlertDialog.OnSweetClickListener {

    public final ServiceResponseListener owner;

    public ServiceRetryAgainClick(ServiceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.reload();
        sDialog.cancel();
    }
}
