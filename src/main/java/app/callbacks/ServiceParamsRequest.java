/*
 * Builds the menu request for ServiceFragment. The headers carry the JSON content type and, as a
 * Bearer Authorization value, the fragment's token. The form fields select the action, the
 * application and the menu type, and add a user id and a device id. Values are read from the
 * fragment each time these methods are called.
 */
package app.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.ServiceFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;
import helpers.UiHelper;

public class ServiceParamsRequest extends BaseVolleyRequest {
    public final ServiceFragment fragment;

    public ServiceParamsRequest(ServiceFragment fragment, int method, String url, JSONObject body,
                                Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = fragment;
    }
    @Override
    public Map getHeaders() {
        final HashMap<String, String> params = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(
                UiHelper.prefixed("Bearer "),
                fragment.token,
                params, "Authorization"
        );
        return params;
    }

    @Override
    public Map getParams() {
        final Map<String, String> params = new HashMap<>();

        // fragment.getString resolves resources through the fragment's context, so getParams needs
        // the fragment to be attached when it runs.
        params.put(ServiceFragment.actKey, fragment.getString(R.string.one));
        params.put(ServiceFragment.aplcKey, ServiceFragment.aplcMainKey);
        params.put("MenuType", fragment.getString(R.string.three));
        // UserId is always the zero string resource rather than a value taken from the fragment,
        // and MenuType is the three resource.
        params.put("UserId", fragment.getString(R.string.zero));
        // a fixed placeholder is sent when no device id is known
        if (fragment.deviceId == null)
            params.put("DeviceId", "123");
        else
            params.put("DeviceId", fragment.deviceId);

        return params;
    }
}
