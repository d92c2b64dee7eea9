/*
 * Confirm handler for the failure dialog shown once retries are used up and no menu list exists:
 * reloads the fragment, cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class ServiceRetryClick implements SweetAlertDialog.OnSweetClickListener {

    public final ServiceResponseListener owner;

    public ServiceRetryClick(ServiceResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.reload();
        sDialog.cancel();
    }
}
