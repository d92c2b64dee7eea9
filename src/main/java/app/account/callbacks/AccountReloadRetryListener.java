/*
 * Handles the confirm button of the dialog shown when the menu response fails to parse as JSON; it
 * calls the fragment's loadApplicationMenus, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountReloadRetryListener implements SweetAlertDialog.OnSweetClickListener {

    public final AccountMenuResponseListener2 owner;

    public AccountReloadRetryListener(AccountMenuResponseListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlert) {
        AccountFragment _this = owner.fragment;
        String aplcKey = AccountFragment.aplcMainValue;
        // If loadApplicationMenus throws, cancel is never reached and the dialog stays on screen.
        _this.loadApplicationMenus();
        sweetAlert.cancel();
    }
}
