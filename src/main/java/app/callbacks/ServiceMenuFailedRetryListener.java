package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of the service grid's first-load dialogs: requests the grid again, then cancels the
 * dialog.
 */
public class ServiceMenuFailedRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceMenuResponseListener owner;

    public ServiceMenuFailedRetryListener(ServiceMenuResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.getMenus();
        sweetAlertDialog.cancel();
    }
}
