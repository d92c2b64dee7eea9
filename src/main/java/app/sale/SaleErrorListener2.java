/*
 * Error listener for the sale menu request. On network errors it falls back to the menus cached in
 * the fragment's menuDatabase and rebinds the menu RecyclerView. Any other error opens a dialog
 * whose confirm button goes through SaleLoginRedirectListener to a login screen.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.sale.SaleFragment;
import helpers.UiHelper;

public class SaleErrorListener2 implements Response.ErrorListener {
    public final SaleFragment fragment;

    public SaleErrorListener2(SaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NetworkError) {
            // The cached rows replace what menuItems holds (the cache shown at start), so no tile
            // shows twice.
            this.fragment.menuItems.clear();
            this.fragment.menuItems.addAll(this.fragment.menuDatabase.loadMenus());
            this.fragment.menuAdapter.notifyDataSetChanged();
            // The adapter is set again after the data change, so the RecyclerView shows the cached
            // list even if it had no adapter yet.
            this.fragment.menuRecycler.setAdapter(this.fragment.menuAdapter);
        } else if (error instanceof NoConnectionError) {
            this.fragment.menuItems.addAll(this.fragment.menuDatabase.loadMenus());
            this.fragment.menuAdapter.notifyDataSetChanged();
            this.fragment.menuRecycler.setAdapter(this.fragment.menuAdapter);
        } else {
            // getActivity() is used as the dialog context, so this path needs the fragment to be
            // attached.
            SweetAlertDialog alertDialog = new SweetAlertDialog(this.fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", alertDialog.getProgressHelper(), alertDialog, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!").setConfirmClickListener(new SaleLoginRedirectListener(this)).show();
        }
    }
}
