/*
 * Builds a Basic-auth request from OtpActivity whose parameters hold a mobile number, a fixed
 * message text, zero-valued company and user ids, and the device id. Building the parameters also
 * writes encoded values back into the activity's savedPhone and savedName fields.
 */
package ir.sydebex.Customers;

import android.util.Base64;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import app.navigation.ParamEncoder;
import requests.StringBaseRequest;

public class OtpSmsRequest extends StringBaseRequest {

    public final OtpActivity otpActivity;

    public OtpSmsRequest(OtpActivity otpActivity, int post, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(post, url, listener, errorListener);
        this.otpActivity = otpActivity;
    }

    /**
     * credentialOne and credentialTwo are joined with a colon, turned into bytes in the platform
     * charset and Base64-encoded with NO_WRAP, so no line break ends up inside the header value.
     */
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
        // Each call overwrites savedPhone with the encoded validateCodeMelli and savedName with
        // the encoded validatePhoneNumber; only savedName is sent here, as Mobile.
        otpActivity.savedPhone = otpActivity.validateCodeMelli;
        otpActivity.savedPhone = ParamEncoder.encode(otpActivity.savedPhone);
        otpActivity.savedName = otpActivity.validatePhoneNumber;
        otpActivity.savedName = ParamEncoder.encode(otpActivity.savedName);
        map.put(otpActivity.actKey, otpActivity.getString(R.string.two));
        map.put("Mobile", otpActivity.savedName.trim());
        map.put("Message", "شرکت نمونه" + "\n" + "کد ****** را جهت ورود به سامانه مشتریان وارد نمایید.");
        map.put("CompanyId", otpActivity.getString(R.string.zero));
        map.put("UserId", otpActivity.getString(R.string.zero));
        // deviceId must be non-null because equals is called on it; an empty value is sent as 123.
        if (otpActivity.deviceId.equals("")) {
            map.put("DeviceId", "123");
        } else {
            map.put("DeviceId", otpActivity.deviceId);
        }
        return map;
    }
}
