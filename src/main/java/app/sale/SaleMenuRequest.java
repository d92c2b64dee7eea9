/*
 * Volley request for the sale menu. It takes its bearer token and device id from the sale fragment
 * when headers and parameters are built, so later changes to those fields are picked up.
 */
package app.sale;

import android.util.Log;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.SaleFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;

public class SaleMenuRequest extends BaseVolleyRequest {
    public final SaleFragment fragment;

    public SaleMenuRequest(SaleFragment fragment, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.fragment = fragment;
    }

    /**
     * Passing the updated headers.
     */
    @Override
    public Map getHeaders() {

        /*  ====================  token management  ==================*/
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // A null loginValue becomes the text "Bearer null" through string concatenation.
        headers.put("Authorization", "Bearer " + fragment.loginValue);

        return headers;
    }

    /**
     * Passing the updated parameters.
     */
    @Override
    public Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Values come from SaleFragment constants and string resources read on each call; the
        // fragment must still be attached, since getString needs its resources.
        params.put(SaleFragment.ACT, fragment.getString(R.string.one));
        params.put(SaleFragment.APLC, SaleFragment.APLC_MAIN);
        params.put("MenuType", fragment.getString(R.string.two));
        params.put("UserId", fragment.getString(R.string.zero));

        Log.e("Saved_DeviceId", String.valueOf(fragment.deviceId));

        // With no stored device id, the fixed value "123" is sent instead.
        if (fragment.deviceId == null) {
            params.put("DeviceId", "123");
        } else {

            params.put("DeviceId", fragment.deviceId);
        }

        return params;
    }
}
