/*
 * Dialog button whose click also calls requestNews on the owner's activity before cancelling the
 * dialog, so closing sends another request.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class NewsCloseClick implements SweetAlertDialog.OnSweetClickListener {

    public final NewsResponseListener owner;

    public NewsCloseClick(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestNews();
        sDialog.cancel();
    }
}
