/*
 * Builds the Basic-auth request sent from SavedPassLoginActivity. Its parameters carry the encoded
 * savedUsername and savedPhone as UserName and ControlParam, along with device details, an
 * application key and the notification token stored on the activity by the click listener.
 */
package ir.sydebex.Customers;

import android.util.Base64;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import app.navigation.ParamEncoder;
import requests.StringBaseRequest;

public class SavedPassLoginRequest extends StringBaseRequest {

    public final SavedPassLoginActivity savedPassLoginActivity;

    public SavedPassLoginRequest(SavedPassLoginActivity savedPassLoginActivity, int post, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(post, url, listener, errorListener);
        this.savedPassLoginActivity = savedPassLoginActivity;
    }

    @Override
    public Map getHeaders() {
        // For example, credentialOne a and credentialTwo b give a:b, which Base64 with NO_WRAP
        // encodes as YTpi, so the header reads Basic YTpi.
        final String credentials = ((savedPassLoginActivity).credentialOne + ":" + (savedPassLoginActivity).credentialTwo);
        final String base64EncodedCredentialsOne = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        Map headers = new HashMap();
        headers.put("Authorization", "Basic " + base64EncodedCredentialsOne);
        return headers;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap();
        // decryptedUsername and decryptedPhone are overwritten on each call with the encoded saved
        // values, so they reflect the last request built.
        savedPassLoginActivity.decryptedUsername = savedPassLoginActivity.savedUsername;
        savedPassLoginActivity.decryptedUsername = ParamEncoder.encode(savedPassLoginActivity.decryptedUsername);
        savedPassLoginActivity.decryptedPhone = savedPassLoginActivity.savedPhone;
        savedPassLoginActivity.decryptedPhone = ParamEncoder.encode(savedPassLoginActivity.decryptedPhone);
        map.put(savedPassLoginActivity.actKey, savedPassLoginActivity.getString(R.string.three));
        map.put("UserName", savedPassLoginActivity.decryptedUsername.trim());
        map.put("ControlParam", savedPassLoginActivity.decryptedPhone.trim());
        map.put("UserType", savedPassLoginActivity.getString(R.string.three));
        map.put("DeviceType", savedPassLoginActivity.getString(R.string.two));
        // Unlike the OtpActivity requests, a null savedDeviceId is accepted here and sent as 123,
        // just like an empty one.
        if (savedPassLoginActivity.savedDeviceId == null || savedPassLoginActivity.savedDeviceId.equals("")) {
            map.put("DeviceId", "123");
        } else {
            map.put("DeviceId", savedPassLoginActivity.savedDeviceId);
        }
        map.put("DeviceName", savedPassLoginActivity.deviceName);
        // Both the parameter name aplcKey and its value aplcMainKey come from the activity.
        map.put(savedPassLoginActivity.aplcKey, savedPassLoginActivity.aplcMainKey);
        // A null token is replaced by the fixed value Majazi, so NotificationToken is present in
        // every parameter map built here.
        if (savedPassLoginActivity.notificationToken != null) {
            map.put("NotificationToken", savedPassLoginActivity.notificationToken);
        } else {
            map.put("NotificationToken", "Majazi");
        }
        return map;
    }
}
