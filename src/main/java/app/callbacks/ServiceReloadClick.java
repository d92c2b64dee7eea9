/*
 * Confirm handler for the dialog shown on an unrecognised service status: asks the fragment to
 * reload, then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class ServiceReloadClick implements SweetAlertDialog.OnSweetClickListener {

    public final ServiceResponseListener owner;

    public ServiceReloadClick(ServiceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.reload();
        sDialog.cancel();
    }
}
