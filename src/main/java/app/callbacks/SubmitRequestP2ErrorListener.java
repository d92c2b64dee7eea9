/*
 * Handles a failed SubmitRequestP2Activity request. For every error it logs, dismisses the
 * progress dialog and shows a long toast. For an AuthFailureError it also starts LoginActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

public class SubmitRequestP2ErrorListener implements Response.ErrorListener {
    public final SubmitRequestP2Activity activity;

    public SubmitRequestP2ErrorListener(SubmitRequestP2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();

        if (error instanceof AuthFailureError) {
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so Back does not return
            // to the submit screen. Other errors leave the user on that screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
