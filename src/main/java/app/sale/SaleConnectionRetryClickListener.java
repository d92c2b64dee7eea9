package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of the dialog that SaleResponseListener shows when the menus failed and no list is
 * there to fall back on. It requests the menus again, then closes the dialog.
 */
public class SaleConnectionRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleResponseListener responseListener;

    public SaleConnectionRetryClickListener(SaleResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        responseListener.fragment.loadMenus();
        sDialog.cancel();
    }
}
