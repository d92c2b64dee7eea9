/*
 * Handles a failed orders-list request on OrdersListActivity. It logs the error, dismisses the
 * progress dialog, shows the empty text and opens an error dialog. That dialog's confirm button
 * hands off to RedirectLoginClickListener, which sends the user to a login screen.
 */
package app.sale;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;
import helpers.UiHelper;

public class OrdersErrorListener implements Response.ErrorListener {
    public final OrdersListActivity activity;

    public OrdersErrorListener(OrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // The progress dialog is dismissed before the error dialog is built, so the two do not
        // stack on screen.
        this.activity.progressDialog.dismiss();
        this.activity.emptyText.setVisibility(0);
        SweetAlertDialog alertDialog = new SweetAlertDialog(this.activity, SweetAlertDialog.ERROR_TYPE);
        UiHelper.styleDialog("#A5DC86", alertDialog.getProgressHelper(), alertDialog, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!")
                .setConfirmClickListener(new RedirectLoginClickListener(this)).show();
    }
}
