/*
 * The confirm button of the menu error dialog asks the owner's fragment to load the application
 * menus again, and only then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class AccountMenuCatchRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountMenuResponseListener owner;
    public AccountMenuCatchRetryListener(AccountMenuResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.loadApplicationMenus();
        sDialog.cancel();
    }
}
