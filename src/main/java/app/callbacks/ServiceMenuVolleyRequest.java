/*
 * Builds the service-menu request from ServiceFragment state. The constructor hands the method,
 * URL, JSON body and both listeners to BaseVolleyRequest. The overrides supply a bearer-token
 * header and five parameters read from the fragment's fields and string resources.
 */
package app.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.ServiceFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;

public class ServiceMenuVolleyRequest extends BaseVolleyRequest {
    public final ServiceFragment fragment;

    public ServiceMenuVolleyRequest(ServiceFragment fragment, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map getHeaders() {
        HashMap h = new HashMap();
        h.put("Content-Type", "application/json; charset=utf-8");
        // The token is read each time headers are built. A null token gives "Bearer null".
        String authorization = "Bearer " + fragment.token;
        h.put("Authorization", authorization);
        return h;
    }

    @Override
    public Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(ServiceFragment.actKey, fragment.getString(R.string.one));
        params.put(ServiceFragment.aplcKey, ServiceFragment.aplcMainKey);
        params.put("MenuType", fragment.getString(R.string.three));
        params.put("UserId", fragment.getString(R.string.zero));

        String DeviceId = fragment.deviceId;
        // A null deviceId is replaced by the fixed "123". Any other value is sent as is.
        if (DeviceId == null)
            params.put("DeviceId", "123");
        else
            params.put("DeviceId", DeviceId);

        return params;
    }
}
