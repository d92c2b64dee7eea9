/*
 * Parses the server's JSON reply to a login request and acts on its status field. "DONE" saves the
 * result's fields to the "Login_Respond" preferences, then opens MainActivity and finishes the
 * login screen. "FAILED" shows the server's own error message. Any other status, and any JSON
 * parse error, shows a fixed toast. Each status branch and the JSON error path dismiss the
 * activity's progress dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import util.ListIndices;

import com.android.volley.Response;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseListener implements Response.Listener {

    public final SavedPassLoginActivity activity;

    public LoginResponseListener(SavedPassLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // This cast comes before the try, so a response that is not a String throws
        // ClassCastException instead of reaching the JSON handler.
        String res = (String) response;
        try {
            JSONObject response_obj = new JSONObject(res);

            // getString throws JSONException when "status" is missing, which sends control to the
            // catch block.
            String status = response_obj.getString("status");
            Log.e("Status", status);

            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                // Every listed result field is required. A missing field, or a companyId, lifeTime
                // or userId that can't be read as an int, raises JSONException before anything is
                // saved.
                JSONObject result = response_obj.getJSONObject("result");

                String value = result.getString("value");
                int companyId = result.getInt("companyId");
                Log.e("companyId", String.valueOf(companyId));
                int lifeTime = result.getInt("lifeTime");
                Log.e("lifeTime", String.valueOf(lifeTime));
                String creationDate = result.getString("creationDate");
                Log.e("creationDate", creationDate);
                String type = result.getString("type");
                int userId = result.getInt("userId");
                Log.e("type", type);

                activity.loginPrefs = activity.getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.loginPrefs.edit();

                // The value is passed through ListIndices.encode, and the encoded form is kept on
                // the activity as well as saved.
                activity.storedValue = ListIndices.encode(value);
                editor.putString("value", activity.storedValue);
                editor.putString("creationDate", creationDate);
                // Numbers are saved as strings; for example, a lifeTime of 3600 is stored as
                // "3600".
                editor.putString("lifeTime", String.valueOf(lifeTime));
                editor.putString("type", type);
                editor.putString("companyId", String.valueOf(companyId));
                editor.putString("userId", String.valueOf(userId));


                // commit() finishes writing before MainActivity starts, so the new values are
                // already on disk when it opens.
                editor.commit();
                activity.progressDialog.dismiss();
                Intent getIntent = new Intent(activity, MainActivity.class);
                activity.startActivity(getIntent);
                // finish() takes the login screen off the back stack.
                activity.finish();
            } else if (status.equals("FAILED")) {
                JSONObject error = response_obj.getJSONObject("error");
                // A FAILED reply must carry error.message; without it, the catch path shows the
                // generic toast instead.
                String message = error.getString("message");
                Log.e("message", message);

                activity.progressDialog.dismiss();
                Toast.makeText(activity, message,
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 ...",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity,
                    "\u0639\u062f\u0645 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631  \u06cc\u0627 \u0627\u0634\u062a\u0628\u0627\u0647 \u062f\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f\u06cc!",
                    Toast.LENGTH_LONG)
                    .show();
            e.printStackTrace();
        }
    }
}
