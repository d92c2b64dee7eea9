/*
 * Builds the submit request for SubmitRequestActivity. The constructor passes the method, URL,
 * JSON body and listeners to BaseVolleyRequest. The overrides add a bearer-token header and three
 * parameters read from the activity.
 */
package app.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.SubmitRequestActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;

public class SubmitRequestVolleyRequest extends BaseVolleyRequest {
    public final SubmitRequestActivity activity;

    public SubmitRequestVolleyRequest(SubmitRequestActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        HashMap h = new HashMap();
        h.put("Content-Type", "application/json; charset=utf-8");
        // The token is read each time headers are built. A null token gives "Bearer null".
        String authorization = "Bearer " + activity.token;
        h.put("Authorization", authorization);
        return h;
    }

    @Override
    public Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SubmitRequestActivity.actKey2, activity.getString(R.string.one));
        // Unlike the service-menu request, UserId and DeviceId have no default here, so a null
        // value goes into the map as null.
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);

        return params;
    }
}
