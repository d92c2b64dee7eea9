/*
 * Volley request for the service slider menu. Each getHeaders call returns a new map holding a
 * JSON content type, plus Authorization set to "Bearer " followed by the fragment's token.
 */
package callbacks;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;
import helpers.UiHelper;
import ir.sydebex.Customers.ui.service.ServiceFragment;

/**
 * The service slider's menu request (MenuType "6"), authorized with the fragment's token.
 */
public class ServiceGetRequest extends BaseVolleyRequest {
    public final ServiceFragment fragment;

    public ServiceGetRequest(ServiceFragment fragment, int method, String url, JSONObject body,
                             Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map getHeaders() {
        HashMap<String, String> headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        // prefixed makes a new StringBuilder on each call, so repeated getHeaders calls never
        // append the token twice. A null token is appended as "null".
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), fragment.token, headers, "Authorization");
        return headers;
    }
}
