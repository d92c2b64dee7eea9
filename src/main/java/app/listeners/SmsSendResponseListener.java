/*
 * Handles a JSON string reply for LoginActivity, branching on its status field. On DONE it stores
 * the returned Id, saves encoded copies of the trimmed national code and phone under SavedLogin,
 * closes the progress dialog, opens OtpActivity and finishes LoginActivity so Back does not return
 * to it. FAILED shows the server's message in a short toast, other statuses a fixed short toast,
 * and malformed JSON or a missing key a long one; each of these closes the progress dialog and
 * keeps the user on the login screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.OtpActivity;

import org.json.JSONException;
import org.json.JSONObject;

import util.ListIndices;

public class SmsSendResponseListener implements Response.Listener<String> {
    public final LoginActivity activity;

    public SmsSendResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        //check response :

        try {
            JSONObject jRoot = new JSONObject(s);
            String status = jRoot.getString("status");

            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                JSONObject result = jRoot.getJSONObject("result");

                String message = result.getString("message");
                Log.e("message", message);

                // Id is read before any write, so a reply missing message or Id stores nothing and
                // ends in the catch block.
                String Id = result.getString("Id");
                Log.e("Id", Id);

                SharedPreferences.Editor smsSendRespond;
                smsSendRespond = activity.getSharedPreferences("smsSend_Respond", Context.MODE_PRIVATE).edit();
                smsSendRespond.putString("smsSend_Id", Id);
                // commit() is synchronous, so the Id is on disk before OtpActivity starts.
                smsSendRespond.commit();

                activity.savedLoginPrefs = activity.getSharedPreferences("SavedLogin", Context.MODE_PRIVATE);
                SharedPreferences.Editor savedLogin = activity.savedLoginPrefs.edit();
                activity.savedUsername = ListIndices.encode( activity.nationalCodeInput.getText().toString().trim());
                activity.savedPhone = ListIndices.encode(activity.phoneInput.getText().toString().trim());
                // The values are saved only when both encoded values are non-empty; otherwise
                // SavedLogin keeps its earlier contents, yet the flow still moves on to
                // OtpActivity.
                if (!activity.savedUsername.equals("") && !activity.savedPhone.equals("")) {
                    savedLogin.putString("str_username_login", activity.savedUsername);
                    savedLogin.putString("str_phone_login", activity.savedPhone);
                    savedLogin.commit();
                }

                activity.progressDialog.dismiss();

                // redirect to next layout
                Intent i = new Intent(activity, OtpActivity.class);
                activity.startActivity(i);
                activity.finish();

            } else if (status.equals("FAILED")) {
                JSONObject error = jRoot.getJSONObject("error");
                String message = error.getString("message");
                Log.e("message", message);

                activity.progressDialog.dismiss();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "عدم ارتباط با سرور  یا اشتباه در اطلاعات ورودی!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
