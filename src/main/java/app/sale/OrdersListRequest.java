/*
 * Builds the orders-list Volley request for OrdersListActivity. The headers carry the JSON content
 * type and a bearer token from the activity's loginValue. The params send the activity's encoded
 * national code along with its company, user and device ids. Both methods read activity fields
 * when they are called, so the activity must have those fields set before the request is queued.
 */
package app.sale;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.OrdersListActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.navigation.ParamEncoder;
import helpers.UiHelper;

public class OrdersListRequest extends app.network.BaseVolleyRequest {
    public final OrdersListActivity activity;

    public OrdersListRequest(OrdersListActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), this.activity.loginValue, params, "Authorization");
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params2 = new HashMap<>();
        params2.put(OrdersListActivity.actKey, this.activity.getString(R.string.five));
        // The encoded value is stored back on the activity as well as sent, so each call to
        // getParams refreshes nationalCodeParam.
        this.activity.nationalCodeParam = ParamEncoder.encode(this.activity.nationalCode);
        params2.put("Param", this.activity.nationalCodeParam.trim());
        params2.put("CompanyId", this.activity.companyId);
        params2.put("UserId", this.activity.userId);
        params2.put("DeviceId", this.activity.deviceId);
        return params2;
    }
}
