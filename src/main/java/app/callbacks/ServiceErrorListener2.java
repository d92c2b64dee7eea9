/*
 * Handles a failed menu request for ServiceFragment. Connectivity failures fall back to the menu
 * items kept in menuDatabase and redisplay them in the fragment's RecyclerView. Any other error
 * leaves the list as it is and opens a dialog whose confirm button is handled by
 * ServiceDeactiveLoginClick. The fragment's menuItems, menuAdapter and recyclerView are shared
 * with it and updated in place.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.ServiceFragment;

import helpers.UiHelper;

public class ServiceErrorListener2 implements Response.ErrorListener {
    public final ServiceFragment fragment;

    public ServiceErrorListener2(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {

        // Connectivity errors replace menuItems with whatever menuDatabase currently holds. The
        // adapter is then notified and reattached.
        if (error instanceof NetworkError) {
            // If menuDatabase holds no items, the list becomes empty after this step.
            fragment.menuItems.clear();
            fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.recyclerView.setAdapter(fragment.menuAdapter);
        } else if (error instanceof NoConnectionError) {
            fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.recyclerView.setAdapter(fragment.menuAdapter);
        } else {
            // Any other VolleyError, for example a TimeoutError, gets this dialog. menuItems and
            // the adapter are left untouched.
            final SweetAlertDialog dialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper
                    .styleDialog(
                            "#A5DC86",
                            dialog.getProgressHelper(),
                            dialog,
                            "نشست منقضی شده است",
                            "لطفا دوباره وارد شوید",
                            "متوجه شدم!").setConfirmClickListener(new ServiceDeactiveLoginClick(this))
                    .show();
        }

    }
}
