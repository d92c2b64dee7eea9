/*
 * Retry button for a news dialog: calls requestNews on the owner's activity, then cancels the
 * dialog it belongs to.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class NewsRetryClick implements SweetAlertDialog.OnSweetClickListener {

    public final NewsResponseListener owner;

    public NewsRetryClick(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestNews();
        sDialog.cancel();
    }
}
