/*
 * Builds a Basic-auth request from OtpActivity that sends smsId as IdSelected and storedCode as
 * Param. Company and user are fixed at 0, and the device id is added last.
 */
package ir.sydebex.Customers;

import android.util.Base64;
import android.util.Log;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import requests.StringBaseRequest;

public class SelectedIdRequest extends StringBaseRequest {


    public final OtpActivity otpActivity;

    public SelectedIdRequest(OtpActivity otpActivity, int get, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(get, url, listener, errorListener);
        this.otpActivity = otpActivity;
    }

    @Override
    public Map getHeaders() {
        final String base64EncodedCredentialsOne = Base64.encodeToString((otpActivity.credentialOne + ":" + otpActivity.credentialTwo).getBytes(), Base64.NO_WRAP);
        Map headers = new HashMap();
        headers.put("Authorization", "Basic " + base64EncodedCredentialsOne);
        return headers;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap();
        // deviceId must be non-null for the equals check below, and an empty value is sent as 123.
        Log.e("IdSelected", otpActivity.smsId);
        Log.e("DeviceId", otpActivity.deviceId);
        map.put(otpActivity.actKey, otpActivity.getString(R.string.three));
        map.put("IdSelected", otpActivity.smsId);
        // Unlike OtpVerifyRequest, smsId and storedCode go in without ParamEncoder or trim.
        map.put("Param", otpActivity.storedCode);
        map.put("CompanyId", "0");
        map.put("UserId", "0");
        if (otpActivity.deviceId.equals("")) {
            map.put("DeviceId", "123");
        } else {
            map.put("DeviceId", otpActivity.deviceId);
        }
        return map;
    }

}
