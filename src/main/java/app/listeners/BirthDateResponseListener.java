/*
 * Reads the IdentityInquiry answer sent by DatePickerConfirmListener, records the outcome in
 * LoginActivity.isVerified and shows the server's message in a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of IdentityInquiry: DONE means the birth date belongs to the national code, and only then
 * may the login button go on.
 */
public class BirthDateResponseListener implements Response.Listener<String> {
    public final LoginActivity activity;

    public BirthDateResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        // The dialog is dismissed before parsing, so the non-cancelable spinner from
        // DatePickerConfirmListener goes away even when the body can't be read.
        activity.progressDialog.dismiss();
        try {
            JSONObject jRoot = new JSONObject(s);
            String status = jRoot.getString("status");
            if (status.equals("DONE")) {
                activity.isVerified = Boolean.TRUE;
                Toast.makeText(activity, jRoot.getJSONObject("result").getString("message"), Toast.LENGTH_LONG).show();
            } else if (status.equals("FAILED")) {
                activity.isVerified = Boolean.FALSE;
                Toast.makeText(activity, jRoot.getJSONObject("error").getString("message"), Toast.LENGTH_LONG).show();
            } else {
                // Any other status leaves isVerified as it was.
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // This is also reached when result, error or message is missing, and isVerified is
            // then left unchanged.
            Toast.makeText(activity, "عدم ارتباط با سرور  یا اشتباه در اطلاعات ورودی!", Toast.LENGTH_LONG).show();
        }
    }
}
