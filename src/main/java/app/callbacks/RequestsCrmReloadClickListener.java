package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Reload button: requests the CRM list again through the owner's activity, then cancels the
 * dialog.
 */
public class RequestsCrmReloadClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final RequestsListResponseListener owner;

    public RequestsCrmReloadClickListener(RequestsListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.requestCrmList();
        sweetAlertDialog.cancel();
    }
}
