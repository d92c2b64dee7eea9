package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Dismiss handler that requests the news again and then closes the dialog.
 */
public class NewsDismissClick implements SweetAlertDialog.OnSweetClickListener {

    public final NewsResponseListener owner;

    public NewsDismissClick(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.activity.requestNews();
        sDialog.cancel();
    }
}
