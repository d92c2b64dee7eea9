/*
 * Builds a Basic-auth request from OtpActivity. It sends the encoded validateCodeMelli as UserName
 * and the encoded validatePhoneNumber as ControlParam, together with user type, device and
 * application identifiers. The credential header is built the same way as in OtpSmsRequest.
 */
package ir.sydebex.Customers;

import android.util.Base64;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import app.navigation.ParamEncoder;
import requests.StringBaseRequest;

public class OtpVerifyRequest extends StringBaseRequest {

    public final OtpActivity otpActivity;

    public OtpVerifyRequest(OtpActivity otpActivity, int get, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(get, url, listener, errorListener);
        this.otpActivity = otpActivity;
    }

    //used for submitting headers for basic auth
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
        map.put(otpActivity.actKey, otpActivity.getString(R.string.three));
        // savedPhone and savedName on the activity are overwritten each time the parameters are
        // built, so they hold the last encoded values sent.
        otpActivity.savedPhone =otpActivity.validateCodeMelli;
        otpActivity.savedPhone = ParamEncoder.encode(otpActivity.savedPhone);
        otpActivity.savedName = otpActivity.validatePhoneNumber;
        otpActivity.savedName = ParamEncoder.encode(otpActivity.savedName);
        // trim runs after encoding, so it removes only whitespace left at the ends of the encoded
        // result.
        map.put("UserName", otpActivity.savedPhone.trim());
        map.put("ControlParam", otpActivity.savedName.trim());
        map.put("UserType", otpActivity.getString(R.string.three));
        map.put("DeviceType", otpActivity.getString(R.string.two));
        // deviceId must be non-null for this equals check, and an empty value is replaced by 123.
        // deviceName and aplcMainKey are sent exactly as the activity holds them.
        if (otpActivity.deviceId.equals("")) {
            map.put("DeviceId", "123");
        } else {
            map.put("DeviceId", otpActivity.deviceId);
        }
        map.put("DeviceName", otpActivity.deviceName);
        map.put("ApplicationId", otpActivity.aplcMainKey);
        return map;
    }
}
