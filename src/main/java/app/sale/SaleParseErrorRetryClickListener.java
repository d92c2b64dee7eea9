/*
 * Confirm button that asks the sale fragment held by a SaleMenuResponseListener to refresh its
 * menus through refreshMenus, then cancels the dialog; unlike SaleFailedRetryClickListener it does
 * not call loadMenus.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.SaleFragment;

public class SaleParseErrorRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleMenuResponseListener responseListener;

    public SaleParseErrorRetryClickListener(SaleMenuResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        SaleFragment saleFragment = responseListener.fragment;
        saleFragment.refreshMenus();
        sDialog.cancel();
    }
}
