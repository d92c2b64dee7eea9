/*
 * Confirm handler for a retry dialog shown by AccountMenuResponseListener2: it asks the owner's
 * fragment to load the menus again, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class AccountRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final AccountMenuResponseListener2 owner;

    public AccountRetryClickListener(AccountMenuResponseListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        owner.fragment.loadApplicationMenus();
        sDialog.cancel();
    }
}
