/*
 * Handles any Volley error for the service fragment's request with a dialog styled through
 * UiHelper.styleDialog. Its confirm button runs ServiceLoginRedirectClickListener, which reads
 * this object's fragment to pick the login screen.
 */
package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.ServiceFragment;

import helpers.UiHelper;

public class ServiceErrorListener3 implements Response.ErrorListener {

    public final ServiceFragment fragment;

    public ServiceErrorListener3(ServiceFragment serviceFragment){
        fragment=serviceFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected, so every failure, whether network or server, leads to
        // the same dialog and redirect.
        SweetAlertDialog pDialog2 = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
        UiHelper.styleDialog("#A5DC86", pDialog2.getProgressHelper(), pDialog2, "نشست منقضی شده است", "لطفا دوباره وارد شوید", "متوجه شدم!").setConfirmClickListener(new ServiceLoginRedirectClickListener(this)).show();

    }
}
