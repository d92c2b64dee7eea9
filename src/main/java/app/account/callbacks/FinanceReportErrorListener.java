/*
 * Error handler for the finance report request. Every error is logged, the activity's progress
 * dialog closes and a long toast appears. An AuthFailureError alone also starts LoginActivity.
 */
package app.account.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.ui.account.CustomerFinanceReportActivity;

public class FinanceReportErrorListener
        implements Response.ErrorListener {

    public final CustomerFinanceReportActivity activity;

    public FinanceReportErrorListener(CustomerFinanceReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.e("onErrorResponse", error.toString());

        activity.progressDialog.dismiss();

        // The toast is shown for every error, auth failures included, before any redirect.
        Toast.makeText(activity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();

        if (error instanceof AuthFailureError) {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            // The same fixed flag value that LoginRedirectClickListener2 sets on its login intent.
            loginIntent.setFlags(268468224);
            activity.startActivity(loginIntent);
        }
    }
}
