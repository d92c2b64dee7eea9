package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of a MenusResponseListener dialog. It fetches the slider images again, then closes
 * the dialog.
 */
public class ConnectionRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final MenusResponseListener owner;

    public ConnectionRetryListener(MenusResponseListener responseListener) {
        this.owner = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        this.owner.saleFragment.fetchSliderImages();
        dialog_.cancel();
    }
}
