/*
 * Volley request for SubmitRequestP2Activity that builds its headers and form fields from the
 * activity's fields at the moment Volley reads them.
 */
package app.callbacks;

import com.android.volley.Response;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;
import helpers.UiHelper;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SubmitRequestJsonRequest extends BaseVolleyRequest {

    public final SubmitRequestP2Activity activity;

    public SubmitRequestJsonRequest(
            SubmitRequestP2Activity activity,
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
        // Starts from a JSON content type, then UiHelper.putHeader receives the "Bearer " prefix,
        // the activity's token, the map and the key Authorization.
        HashMap headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), activity.token, headers, "Authorization");
        return headers;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        // The first field's key comes from the static actKey3 and its value from the string
        // resource R.string.one.
        params.put(SubmitRequestP2Activity.actKey3, activity.getString(R.string.one));
        // Side effect: every call re-encodes savedUsername and stores the result back on the activity
        // before it is sent.
        activity.nationalCode = ParamEncoder.encode(activity.savedUsername);
        // Trimming applies to the encoded value, not to savedUsername itself.
        params.put("Param", activity.nationalCode.trim());
        params.put("CompanyId", activity.companyId2);
        params.put("UserId", activity.userId2);
        params.put("DeviceId", activity.deviceId2);

        return params;
    }
}
