package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Button of the news' Invalid Token dialog: a rejected session can't be retried, so it opens the
 * login that the screen's session-expired dialog opens.
 */
public class NewsDismissClick implements SweetAlertDialog.OnSweetClickListener {

    public final NewsResponseListener owner;

    public NewsDismissClick(NewsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        new DeactivatedDialogListener(new NewsErrorListener(owner.activity)).onClick(sDialog);
    }
}
