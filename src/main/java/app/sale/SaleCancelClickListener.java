/*
 * Dialog button handler for MenusResponseListener. It asks the owner's sale fragment to fetch its
 * slider images again, then cancels the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

public class SaleCancelClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final MenusResponseListener owner;

    public SaleCancelClickListener(MenusResponseListener responseListener) {
        this.owner = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        this.owner.saleFragment.fetchSliderImages();
        dialog_.cancel();
    }
}
