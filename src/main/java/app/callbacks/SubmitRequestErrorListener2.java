/*
 * Handles a failed submit request. It logs the error, dismisses the activity's progress dialog and
 * shows an error dialog. The dialog's button goes through AuthFailureDialogListener, which sends
 * the user to login only for an AuthFailureError and otherwise just closes the dialog.
 */
package app.callbacks;

import android.graphics.Color;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

public class SubmitRequestErrorListener2 implements Response.ErrorListener {
    public final SubmitRequestP2Activity activity;

    public SubmitRequestErrorListener2(SubmitRequestP2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        activity.progressDialog.dismiss();
        final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        // The content is the raw VolleyError toString, so the text the user sees depends on the
        // error class and its message.
        dialog.setTitleText("مشکل در ارتباط با سرور ...")
                .setContentText(error.toString())
                .setConfirmText("تلاش مجدد")
                .setConfirmClickListener(new AuthFailureDialogListener(this, error))
                .show();
    }

}
