/*
 * Volley error callback for the SMS send request. Every failure is logged, closes the progress
 * dialog and shows a connection toast; an AuthFailureError also sends the user to LoginActivity.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.OtpActivity;

public class OtpSendErrorListener implements Response.ErrorListener {

    public final OtpActivity activity;

    public OtpSendErrorListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("onErrorResponse", error.toString());

        activity.progressDialog.dismiss();
        Toast toast1 = Toast.makeText(activity, "عدم ارتباط با سرور لطفا از اتصال اینترنت را بررسی کنید !", Toast.LENGTH_LONG);
        toast1.show();
        // Only authentication failures navigate; timeouts and other network errors leave the OTP
        // screen in place. The clear-task flags drop the OTP screen and everything under it.
        if (error instanceof AuthFailureError) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }

    }


}
