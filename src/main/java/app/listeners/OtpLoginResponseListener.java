/*
 * Handles the login reply that follows OTP verification. The body is parsed as JSON and branches
 * on its status field. DONE stores the token fields in the "Login_Respond" preferences and
 * replaces the OTP screen with MainActivity; FAILED shows the server's error message; any other
 * status or malformed JSON shows a Persian toast. Every branch closes the activity's progress
 * dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.OtpActivity;

import util.ListIndices;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpLoginResponseListener implements Response.Listener {

    public final OtpActivity activity;

    public OtpLoginResponseListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        // The response must be a String; this cast is outside the try, so another type throws here
        // instead of reaching the JSON catch.
        String jsonCodeString = (String) response;

        try {
            JSONObject jsonObject = new JSONObject(jsonCodeString);

            String status = jsonObject.getString("status");
            Log.e("Status", status);

            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                // getJSONObject, getString and getInt throw JSONException when a key is missing or
                // has the wrong type, so an incomplete result lands in the catch with nothing
                // saved.
                JSONObject result = jsonObject.getJSONObject("result");
                String value = result.getString("value");
                // Integer fields are saved as strings; for example, companyId 12 is stored as
                // "12".
                String companyId = String.valueOf(result.getInt("companyId"));
                Log.e("companyId", companyId);
                String lifeTime = String.valueOf(result.getInt("lifeTime"));
                Log.e("lifeTime", lifeTime);
                String creationDate = result.getString("creationDate");
                Log.e("creationDate", creationDate);
                String value_type = result.getString("type");
                String userId = String.valueOf(result.getInt("userId"));
                Log.e("type", value_type);

                // Only value goes through ListIndices.encode; the other fields are saved as
                // received.
                value = ListIndices.encode(value);

                activity.loginPrefs = activity.getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
                SharedPreferences.Editor valueEditor = activity.loginPrefs.edit();
                valueEditor.putString("value", value);
                valueEditor.putString("creationDate", creationDate);
                valueEditor.putString("lifeTime", lifeTime);
                valueEditor.putString("type", value_type);
                valueEditor.putString("companyId", companyId);
                valueEditor.putString("userId", userId);
                // commit writes synchronously, so all six keys are persisted before MainActivity
                // is started below.
                valueEditor.commit();


                Intent intent = new Intent(activity, MainActivity.class);
                activity.progressDialog.dismiss();

                activity.startActivity(intent);
                // finish removes the OTP screen, so Back from MainActivity does not return here.
                activity.finish();

            } else if (status.equals("FAILED")) {
                JSONObject err = jsonObject.getJSONObject("error");
                String message = err.getString("message");
                Log.e("message _ CustomerLogin", message);
                activity.progressDialog.dismiss();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            Toast toast = Toast.makeText(activity, "عدم ارتباط با سرور  یا اشتباه در اطلاعات ورودی!", Toast.LENGTH_LONG);
            toast.show();

            e.printStackTrace();
        }
    }


}
