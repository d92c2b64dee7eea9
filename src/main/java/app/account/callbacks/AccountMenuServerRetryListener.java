/*
 * On confirm, this listener reloads the application menus through the owning listener's fragment
 * and then dismisses the dialog by cancelling it.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class AccountMenuServerRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountMenuResponseListener owner;
    public AccountMenuServerRetryListener(AccountMenuResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.loadApplicationMenus();
        sDialog.cancel();
    }
}
