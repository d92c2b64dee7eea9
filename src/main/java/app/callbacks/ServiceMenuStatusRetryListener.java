package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of the service grid's first-load dialogs: requests the grid again, then cancels the
 * dialog.
 */
public class ServiceMenuStatusRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceMenuResponseListener owner;

    public ServiceMenuStatusRetryListener(ServiceMenuResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.fragment.getMenus();
        sweetAlertDialog.cancel();
    }
}
