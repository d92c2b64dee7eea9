/*
 * Retry button handler for SaleMenuResponseListener's unknown-status dialog. It calls the
 * fragment's refreshMenus and then cancels the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class SaleRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleMenuResponseListener owner;

    public SaleRetryClickListener(SaleMenuResponseListener responseListener) {
        this.owner = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        this.owner.fragment.refreshMenus();
        dialog_.cancel();
    }
}
