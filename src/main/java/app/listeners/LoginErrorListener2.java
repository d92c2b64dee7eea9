package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.LoginActivity;

/**
 * Network failure of the SMS request: closes the progress dialog and shows a connection message.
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
        Toast.makeText(activity, "عدم ارتباط با سرور لطفا از اتصال اینترنت را بررسی کنید !", Toast.LENGTH_LONG).show();
    }
}
