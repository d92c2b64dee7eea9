/*
 * Volley request for one CRM request's tracking history. Each getHeaders call builds a new map
 * holding a JSON content type, plus Authorization set to "Bearer " followed by the activity's
 * loginValue.
 */
package callbacks;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;
import helpers.UiHelper;
import ir.sydebex.Customers.ui.service.TrackingCrmListActivity;

/**
 * The request for one CRM request's tracking history, authorized with the activity's loginValue.
 */
public class TrackingListRequest extends BaseVolleyRequest {
    public final TrackingCrmListActivity activity;

    public TrackingListRequest(TrackingCrmListActivity activity, int method, String url, JSONObject body,
                               Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        HashMap<String, String> headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        // loginValue is read when Volley asks for the headers, so a value set after the request is
        // built still applies. A null value gives "Bearer null".
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), activity.loginValue, headers, "Authorization");
        return headers;
    }
}
