package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.LoginActivity;

/**
 * Network failure of the SMS request: closes the progress dialog, shows a connection message and
 * lets the next login click send the SMS again.
 */
public class LoginErrorListener2 implements Response.ErrorListener {
    public final LoginActivity activity;

    public LoginErrorListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        activity.progressDialog.dismiss();
        // The SMS was not sent: the login button may send it again.
        LoginActivity.smsSent = false;
        Toast.makeText(activity, "عدم ارتباط با سرور لطفا از اتصال اینترنت را بررسی کنید !", Toast.LENGTH_LONG).show();
    }
}
