/*
 * Builds the request that asks the server to send a login SMS to the phone number on
 * LoginActivity. Alongside the number it sends a fixed message text, company and user ids of "0"
 * and a device id, and it uses the same Basic header scheme as the other login requests. Building
 * the parameters also writes the activity's device id into the "Saved_mac" preferences, which the
 * report, update and menu screens read back with "123" as their default.
 */
package ir.sydebex.Customers;

import android.content.SharedPreferences;
import android.util.Base64;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import requests.StringBaseRequest;

public class LoginSmsRequest extends StringBaseRequest {
    public final LoginActivity activity;

    public LoginSmsRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        String auth = LoginActivity.credentialOne+":"+ LoginActivity.credentialTwo;
        String encodedAuth = Base64.encodeToString(auth.getBytes(),Base64.NO_WRAP);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic "+encodedAuth);
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put(LoginActivity.actCode, activity.getString(R.string.two));
        params.put("Mobile", activity.phoneInput.getText().toString().trim());
        params.put("Message", " شرکت نمونه\n کد ****** را جهت ورود به سامانه مشتریان وارد نمایید.");
        params.put("CompanyId","0");
        params.put("UserId","0");

        if (activity.deviceId == null){
            params.put("DeviceId","123");
        } else {
            params.put("DeviceId", activity.deviceId);
        }

        // Saving device id to sp
        activity.spareSmsPrefs = activity.getSharedPreferences("Saved_mac", 0); // 0 - for private mode
        SharedPreferences.Editor spareSmsEditor = activity.spareSmsPrefs.edit();
        // This stores activity.deviceId itself, not the "123" sent above. A null value makes
        // putString remove the key, so later readers fall back to their own default.
        spareSmsEditor.putString("DeviceId", activity.deviceId);
        // commit() writes synchronously, so the value is saved before getParams returns.
        spareSmsEditor.commit();

        return params;
    }
}
