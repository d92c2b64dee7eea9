/*
 * Handles a failed Volley login request for SavedPassLoginActivity. It logs the error, closes the
 * activity's progress dialog and shows a long toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.SavedPassLoginActivity;

public class LoginErrorListener implements Response.ErrorListener {
    public final SavedPassLoginActivity activity;

    public LoginErrorListener(SavedPassLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", error.toString());
        // progressDialog must already be set when the error arrives, or this line throws.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "\u0639\u062f\u0645 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0644\u0637\u0641\u0627 \u0627\u0632 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f !",
                Toast.LENGTH_LONG)
                .show();
    }
}
