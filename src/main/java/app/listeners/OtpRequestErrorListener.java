/*
 * Volley error callback for the PIN verification request queued by OtpClickListener mode 0. It
 * logs the error, closes the progress dialog and shows a long Persian connection toast, without
 * navigating, so the user stays on the OTP screen.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.OtpActivity;

public class OtpRequestErrorListener implements Response.ErrorListener {

    public final OtpActivity activity;

    public OtpRequestErrorListener(OtpActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("onErrorResponse", error.toString());
        activity.progressDialog.dismiss();
        Toast toast1 = Toast.makeText(activity, "عدم ارتباط با سرور لطفا از اتصال اینترنت را بررسی کنید !", Toast.LENGTH_LONG);
        toast1.show();

    }


}
