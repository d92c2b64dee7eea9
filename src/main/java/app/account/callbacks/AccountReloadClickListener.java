/*
 * Handles the confirm button of the dialog shown for an unrecognized menu status: it asks the
 * owning listener's fragment to run loadApplicationMenus again, then cancels the dialog.
 */
package app.account.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountReloadClickListener implements SweetAlertDialog.OnSweetClickListener {

    public final AccountMenuResponseListener2 owner;

    public AccountReloadClickListener(AccountMenuResponseListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlert) {
        AccountFragment _this = owner.fragment;
        String aplcKey = AccountFragment.aplcMainValue;
        // The reload runs before cancel, so the dialog stays on screen until loadApplicationMenus
        // returns.
        _this.loadApplicationMenus();
        sweetAlert.cancel();
    }
}
