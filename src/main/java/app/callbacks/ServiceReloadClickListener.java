/*
 * Reload button of a ServiceMenuResponseListener2 dialog: it calls the fragment's retryLoad and
 * then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class ServiceReloadClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceMenuResponseListener2 owner;

    public ServiceReloadClickListener(ServiceMenuResponseListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.retryLoad();
        sweetAlertDialog.cancel();
    }
}
