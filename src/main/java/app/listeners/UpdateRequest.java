/*
 * Volley request for the update check. It adds a JSON content type and an Authorization header
 * built from the activity's loginValue, and it returns the same form fields that
 * UpdateClickListener puts in the JSON body. Both methods read the activity's fields each time
 * Volley calls them, so they see the current values.
 */
package app.listeners;

import com.android.volley.Response;

import ir.sydebex.Customers.UpdateActivity;

import app.network.BaseVolleyRequest;

import helpers.UiHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateRequest extends BaseVolleyRequest {

    public final UpdateActivity activity;

    public UpdateRequest(UpdateActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {

        HashMap<String, String> headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        // UiHelper.putHeader receives the activity's loginValue, a "Bearer " prefix and the header
        // name "Authorization".
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), activity.loginValue, headers, "Authorization");
        return headers;
    }

    @Override
    public Map getParams() {
        // Matches the map in UpdateClickListener mode 0 key for key.
        Map<String, String> params = new HashMap<>();
        params.put(UpdateActivity.aplcKey, UpdateActivity.aplcMainKey);
        params.put("Version", activity.appVersion);
        params.put("CompanyId", activity.companyId);
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);

        return params;
    }
}
