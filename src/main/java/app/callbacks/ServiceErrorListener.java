/*
 * Handles a failed service-menu request for the ServiceFragment it holds. A NetworkError or
 * NoConnectionError shows the menu stored in menuDatabase by appending it to menuItems and
 * rebinding the adapter. Any other error dismisses progressDialog and opens a login dialog whose
 * confirm goes to ServiceLoginRedirectListener.
 */
package app.callbacks;

import android.graphics.Color;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.ServiceFragment;

public class ServiceErrorListener implements Response.ErrorListener {
    public final ServiceFragment fragment;

    public ServiceErrorListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError instanceof NetworkError) {
            fragment.progressDialog.dismiss();
            // addAll appends to whatever menuItems already holds. Notifying and re-setting the
            // adapter makes the RecyclerView redraw from the updated list.
            fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.recyclerView.setAdapter(fragment.menuAdapter);
        } else if (volleyError instanceof NoConnectionError) {
            fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.recyclerView.setAdapter(fragment.menuAdapter);
        } else {
            // Any other VolleyError subclass, such as a ServerError or AuthFailureError, ends
            // here.
            fragment.progressDialog.dismiss();
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog
                    .getProgressHelper()
                    .setBarColor(Color.parseColor("#A5DC86"));
            sweetAlertDialog
                    .setTitleText("نشست منقضی شده است")
                    .setContentText("لطفا دوباره وارد شوید")
                    .setConfirmText("متوجه شدم!")
                    .setConfirmClickListener(new ServiceLoginRedirectListener(this))
                    .show();
        }

    }
}
