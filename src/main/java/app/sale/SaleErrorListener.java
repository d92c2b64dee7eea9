/*
 * Handles Volley failures of the sale menu request. A NetworkError fills the menu list from the
 * local SQLite cache. Any other VolleyError is treated as a rejected session and shows a dialog
 * whose button leads to login through SaleErrorLoginClickListener.
 */
package app.sale;

import android.graphics.Color;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.sale.SaleFragment;

public class SaleErrorListener implements Response.ErrorListener {
    public final SaleFragment fragment;

    public SaleErrorListener(SaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NetworkError) {

            // Network failures fill the list from the local cache instead of showing an error.
            fragment.progressDialog.dismiss();
            // Cached rows are appended to whatever menuItems already holds, not swapped in; an
            // empty cache leaves the list as it was.
            fragment.menuItems.addAll(fragment.menuDatabase.loadMenus());
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.menuRecycler.setAdapter(fragment.menuAdapter);

        } else if (error instanceof NoConnectionError) {

            fragment.menuItems.addAll(fragment.menuDatabase.loadMenus());
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.menuRecycler.setAdapter(fragment.menuAdapter);

        } else {
            // Timeouts, server errors and authentication failures all land here because neither
            // network branch matches them, and each shows the same session dialog.
            Log.e("onErrorResponse", error.toString());
            fragment.progressDialog.dismiss();
            SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("نشست منقضی شده است")
                 .setContentText("لطفا دوباره وارد شوید")
                  .setConfirmText("متوجه شدم!")
                  .setConfirmClickListener(new SaleErrorLoginClickListener(this))
                 .show();

        }
    }
}
