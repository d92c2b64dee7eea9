/*
 * Builds an authenticated JSON request for the fragment passed in. The headers and form parameters
 * are rebuilt from that fragment's fields every time Volley calls getHeaders or getParams.
 */
package app.evrato.requests;

import com.android.volley.Response;

import helpers.UiHelper;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.evrato.EvratoFragment;

import java.util.HashMap;
import java.util.Map;

import app.network.BaseVolleyRequest;

import org.json.JSONObject;

public class AuthJsonRequest extends BaseVolleyRequest {
    public final EvratoFragment cf;
    public AuthJsonRequest(EvratoFragment cf,
                           int method,
                           String url,
                           JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {

        super(method, url, jsonRequest, listener, errorListener);
        this.cf = cf;
    }

    @Override
    public Map getHeaders() {

        Map headers = UiHelper.headerMap(
                "Content-Type",
                "application/json; charset=utf-8"
        );

        UiHelper.putHeader(UiHelper.prefixed("Bearer "), cf.loginValue, headers, "Authorization");

        return headers;
    }
    @Override
    public Map getParams() {
        Map params = new HashMap();
        // The values come from string resources through the fragment, so the fragment must still
        // be attached to a context when Volley asks for params.
        params.put(EvratoFragment.actKey, cf.getString(R.string.one));
        params.put(EvratoFragment.appKey, EvratoFragment.appKeymain);
        params.put("MenuType", cf.getString(R.string.one));
        params.put("UserId", cf.getString(R.string.zero));
        // When deviceId is null, a fixed value is sent, so the DeviceId key is always present.
        if (cf.deviceId == null)
            params.put("DeviceId", "123" );
        else
            params.put("DeviceId", cf.deviceId);
        return params;
    }
}
