/*
 * Confirm handler for the dialog shown when RequestsListResponseListener gets an unexpected
 * status: it asks the owner's activity to fetch the CRM requests list again, then cancels the
 * dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class RequestsRefreshClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final RequestsListResponseListener owner;

    public RequestsRefreshClickListener(RequestsListResponseListener requestsListResponseListener){
        owner= requestsListResponseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestCrmList();
        sDialog.cancel();
    }
}
