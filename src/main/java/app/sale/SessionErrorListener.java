/*
 * Treats every Volley error on this request as an expired session: it closes the fragment's
 * progress dialog and shows an error dialog whose button leads back to login.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.sale.SaleFragment;

import helpers.UiHelper;

public class SessionErrorListener implements Response.ErrorListener{
    public final SaleFragment saleFragment;
    public SessionErrorListener(SaleFragment saleFragment)
    {
        this.saleFragment = saleFragment;

    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // The fragment's progressDialog must already exist, since it is dismissed before the alert
        // is built.
        saleFragment.progressDialog.dismiss();
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(saleFragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
        UiHelper.styleDialog("#A5DC86", sweetAlertDialog.getProgressHelper(), sweetAlertDialog, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!")
                .setConfirmClickListener(new LoginRedirectListener(this))
                .show();
    }
}
