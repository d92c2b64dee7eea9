/*
 * Builds a Volley request that checks the national code typed on LoginActivity together with the
 * activity's birthDate field. The request carries a Basic auth header made from two static strings
 * on LoginActivity. The activity's fields are read when getHeaders and getParams run, not when the
 * constructor runs.
 */
package ir.sydebex.Customers;

import android.util.Base64;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import requests.StringBaseRequest;

/**
 * Checks the national code together with a birth date taken from activity.birthDate.
 */
public class BirthDateRequest extends StringBaseRequest {
    public final LoginActivity activity;

    public BirthDateRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The header value is "Basic " plus the Base64 of "credentialOne:credentialTwo". NO_WRAP
        // keeps the encoded text on one line, because a line break would split the header.
        String auth = LoginActivity.credentialOne+":"+ LoginActivity.credentialTwo;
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
        // birthDate has to be set on the activity before this request builds its parameters.
        params.put("BirthDate", activity.birthDate.trim());
        // CompanyId and UserId are fixed here as "0" and "3".
        params.put("CompanyId", "0");
        params.put("UserId", "3");

        // A null device id is sent as "123", so the DeviceId key is always present.
        if (activity.deviceId == null) {
            params.put("DeviceId","123");
        } else {
            params.put("DeviceId", activity.deviceId);
        }

        return params;
    }
}
