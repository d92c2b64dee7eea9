/*
 * Dialog button that calls requestNews on the owner's activity to ask for the news again, then
 * cancels the dialog.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class NewsCancelClick implements SweetAlertDialog.OnSweetClickListener {

    public final NewsResponseListener owner;

    public NewsCancelClick(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestNews();
        sDialog.cancel();
    }
}
