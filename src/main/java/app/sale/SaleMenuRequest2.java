/*
 * Volley request for the sale menus, bound to SaleFragment. The headers carry the JSON content
 * type and the bearer token from the fragment's loginValue. The params combine fixed keys from
 * SaleFragment with string resources and the fragment's deviceId, all read when Volley asks for
 * them.
 */
package app.sale;

import android.util.Log;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.SaleFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import helpers.UiHelper;

public class SaleMenuRequest2 extends app.network.BaseVolleyRequest {
    public final SaleFragment fragment;

    public SaleMenuRequest2(SaleFragment fragment, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), this.fragment.loginValue, params, "Authorization");
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // getString is called on the fragment, so the fragment must be attached to a context when
        // the params are built.
        params.put(SaleFragment.ACT, this.fragment.getString(R.string.one));
        params.put(SaleFragment.APLC, SaleFragment.APLC_MAIN);
        params.put("MenuType", this.fragment.getString(R.string.two));
        params.put("UserId", this.fragment.getString(R.string.zero));
        Log.e("Saved_DeviceId", String.valueOf(this.fragment.deviceId));
        // A null deviceId is sent as 123, so the DeviceId param is put on both paths.
        if (this.fragment.deviceId == null) {
            params.put("DeviceId", "123");
        } else {
            params.put("DeviceId", this.fragment.deviceId);
        }
        return params;
    }
}
