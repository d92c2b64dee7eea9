/*
 * Dialog dismiss handler for MenusResponseListener. Clicking it makes the sale fragment fetch its
 * slider images again, then cancels the dialog it belongs to.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class SaleDismissClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final MenusResponseListener owner;

    public SaleDismissClickListener(MenusResponseListener responseListener) {
        this.owner = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        this.owner.saleFragment.fetchSliderImages();
        dialog_.cancel();
    }
}
