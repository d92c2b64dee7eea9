/*
 * Retry button handler for the catch-path dialog in SaleMenuResponseListener. It asks the fragment
 * to refresh its menus, then cancels the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class SaleNetworkRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleMenuResponseListener owner;

    public SaleNetworkRetryListener(SaleMenuResponseListener responseListener) {
        this.owner = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        this.owner.fragment.refreshMenus();
        dialog_.cancel();
    }
}
