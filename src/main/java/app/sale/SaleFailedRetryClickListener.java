/*
 * Confirm button of the sale menu dialogs shown for an unknown status or an unreadable reply: it
 * reloads the menus through the fragment's loadMenus and cancels the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.SaleFragment;

public class SaleFailedRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleResponseListener responseListener;

    public SaleFailedRetryClickListener(SaleResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        SaleFragment saleFragment = responseListener.fragment;
        saleFragment.loadMenus();
        sDialog.cancel();
    }
}
