/*
 * Confirm handler for the dialog shown after a JSON error in RequestsListResponseListener: it runs
 * requestCrmList on the same activity, then cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class RequestsRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final RequestsListResponseListener owner;

    public RequestsRetryClickListener(RequestsListResponseListener requestsListResponseListener){
        owner= requestsListResponseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestCrmList();
        sDialog.cancel();

    }
}
