/*
 * Volley error callback for the OTP login request. It logs the error, closes the progress dialog
 * and shows a long Persian connection toast, leaving the user on the OTP screen to try again.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.OtpActivity;

public class OtpLoginErrorListener implements Response.ErrorListener {

    public final OtpActivity activity;

    public OtpLoginErrorListener(OtpActivity activity) {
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
