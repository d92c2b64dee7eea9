/*
 * Refresh button of a ServiceMenuResponseListener2 dialog: it asks the fragment to retryLoad and
 * then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class ServiceRefreshClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceMenuResponseListener2 owner;

    public ServiceRefreshClickListener(ServiceMenuResponseListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.retryLoad();
        sweetAlertDialog.cancel();
    }
}
