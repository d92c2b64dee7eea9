/*
 * Retry button of a ServiceMenuResponseListener2 dialog: it triggers the fragment's retryLoad and
 * then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class ServiceRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceMenuResponseListener2 owner;

    public ServiceRetryClickListener(ServiceMenuResponseListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.retryLoad();
        sweetAlertDialog.cancel();
    }
}
