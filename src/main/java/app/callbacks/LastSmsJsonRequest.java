/*
 * Volley request for LastSMSActivity that reads its headers and form fields from the activity when
 * Volley asks for them, so the values set on the activity before sending are the ones used.
 */
package app.callbacks;

import com.android.volley.Response;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;
import helpers.UiHelper;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.LastSMSActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LastSmsJsonRequest extends BaseVolleyRequest {

    public final LastSMSActivity activity;

    public LastSmsJsonRequest(
            LastSMSActivity activity,
            int method,
            String url,
            JSONObject jsonRequest,
            Response.Listener listener,
            Response.ErrorListener errorListener
    ) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        // Headers start from a JSON content type; UiHelper.putHeader then receives the "Bearer "
        // prefix, the activity's loginValue, the map and the key Authorization.
        HashMap headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), activity.loginValue, headers, "Authorization");
        return headers;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        params.put(LastSMSActivity.actKey, activity.getString(R.string.one));
        // Each call replaces validatedPhone on the activity with ParamEncoder's output for its
        // current value, so a second call encodes the already stored result.
        activity.validatedPhone = ParamEncoder.encode(activity.validatedPhone);
        params.put("Mobile", activity.mobile.trim());
        params.put("CompanyId", activity.companyId);
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);

        return params;
    }
}
