/*
 * Builds the Volley request for news notifications. Its auth token and form fields are taken from
 * the NewsActivity it holds. The activity's fields are read each time getHeaders or getParams is
 * called, not when the request is constructed, so the values must be set before the request is
 * sent.
 */
package app.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.NewsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;
import helpers.UiHelper;

public class NewsParamsRequest extends BaseVolleyRequest {

    public final NewsActivity activity;

    public NewsParamsRequest(NewsActivity activity, int method, String url, JSONObject body,
                             Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        final HashMap<String, String> params = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        // Authorization carries activity.loginValue behind the "Bearer " prefix, next to the JSON
        // content type that headerMap has already put in.
        UiHelper.putHeader(
                UiHelper.prefixed("Bearer "),
                activity.loginValue,
                params, "Authorization"
        );
        return params;
    }

    @Override
    public Map getParams() {
        final Map<String, String> params = new HashMap<>();
        // The action key and TypeId take their values from the string resources five and zero. The
        // company, user and device ids are copied from the activity unchanged, and a HashMap
        // accepts a null from any of them as the value.
        params.put(NewsActivity.actKey, activity.getString(R.string.five));
        params.put("TypeId", activity.getString(R.string.zero));
        params.put("CompanyId", activity.companyId);
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);


        return params;
    }
}
