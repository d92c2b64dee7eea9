/*
 * Handles the reply to PIN verification. On DONE the result message is saved in the
 * "smsVerify_Respond" preferences and OtpActivity.login is called with the activity; FAILED shows
 * the server's error message; any other status or a JSON parse error shows a Persian toast. Each
 * branch dismisses the progress dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.OtpActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerifyResponseListener implements Response.Listener {

    public final OtpActivity activity;

    public OtpVerifyResponseListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        String jsonCodeString = (String) response;
        Log.e("response", jsonCodeString);

        try {
            JSONObject jsonObject = new JSONObject(jsonCodeString);

            Log.e("response_obj", jsonCodeString);
            String status = jsonObject.getString("status");
            Log.e("Status", status);

            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                JSONObject result = jsonObject.getJSONObject("result");
                Log.e("result", String.valueOf(result));
                // The value saved is the result's message field, stored under the key
                // "smsVerify_Saved".
                String value = result.getString("message");
                Log.e("value", value);

                activity.smsVerifyPrefs = activity.getSharedPreferences("smsVerify_Respond", Context.MODE_PRIVATE);
                SharedPreferences.Editor valueEditor = activity.smsVerifyPrefs.edit();
                valueEditor.putString("smsVerify_Saved", value);
                // commit is synchronous, so the value is written before login runs.
                valueEditor.commit();


                // Dismissed before OtpActivity.login is called, so the verify spinner is closed
                // whatever login does next.
                activity.progressDialog.dismiss();

                OtpActivity.login(activity);

            } else if (status.equals("FAILED")) {
                JSONObject err = jsonObject.getJSONObject("error");
                String message = err.getString("message");
                Log.e("message _ smsVerify", message);
                activity.progressDialog.dismiss();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A missing status, result or message key also ends here, with nothing saved.
            activity.progressDialog.dismiss();
            Toast toast = Toast.makeText(activity, "عدم ارتباط با سرور  یا اشتباه در اطلاعات ورودی!", Toast.LENGTH_LONG);
            toast.show();

            e.printStackTrace();
        }
    }


}
