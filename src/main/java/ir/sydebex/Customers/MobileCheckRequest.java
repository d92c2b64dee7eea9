/*
 * Builds the request that checks a national code and mobile number pair taken from LoginActivity's
 * two input fields. It uses the same Basic header as the other login requests, the action value
 * from R.string.one, CompanyId "0", UserId "3" and a device id. Both inputs are trimmed, so spaces
 * the user types before or after the text are not sent.
 */
package ir.sydebex.Customers;

import android.util.Base64;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import requests.StringBaseRequest;

public class MobileCheckRequest extends StringBaseRequest {
    public final LoginActivity activity;

    public MobileCheckRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        String auth = LoginActivity.credentialOne+":"+LoginActivity.credentialTwo;
        String encodedAuth = Base64.encodeToString(auth.getBytes(),Base64.NO_WRAP);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic "+encodedAuth);
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put(LoginActivity.actCode, activity.getString(R.string.one));
        params.put("NationalCode", activity.nationalCodeInput.getText().toString().trim());
        params.put("Mobile", activity.phoneInput.getText().toString().trim());
        params.put("CompanyId","0");
        params.put("UserId","3");

        // As in the other login requests, a null device id is sent as "123".
        if (activity.deviceId == null) {
            params.put("DeviceId","123");
        } else {
            params.put("DeviceId", activity.deviceId);
        }

        return params;
    }
}
