/*
 * Handles the reply to an SMS send request, branching on the JSON status. DONE keeps the server's
 * SMS id on the activity and shows the server message; FAILED shows the error message; any other
 * status or unparsable JSON shows a Persian toast. The progress dialog opened by OtpClickListener
 * is dismissed on every branch.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.OtpActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpSendResponseListener implements Response.Listener {

    public final OtpActivity activity;

    public OtpSendResponseListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        // The cast is outside the try, so a non-String response throws ClassCastException instead
        // of reaching the catch.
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
                String message = result.getString("message");
                Log.e("message", message);
                // The key is "Id" with a capital I. If it is missing, JSONException is thrown
                // before smsId is assigned, so the earlier id stays.
                String smsIdCode = result.getString("Id");
                Log.e("Id", smsIdCode);

                // Overwrites the id from any earlier send, so only the latest code's id is kept.
                activity.smsId = smsIdCode;

                activity.progressDialog.dismiss();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else if (status.equals("FAILED")) {
                JSONObject err = jsonObject.getJSONObject("error");
                String message = err.getString("message");
                Log.e("message _ smsSend", message);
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
