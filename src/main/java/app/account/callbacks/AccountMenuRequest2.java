/*
 * Builds the Volley request for the account screen's menu list. Its headers and form parameters
 * are read from the AccountFragment when Volley asks for them, not when the request is built. The
 * fragment supplies the bearer token, the device id and string resources, so those fields must be
 * set before the request is queued.
 */
package app.account.callbacks;

import android.util.Log;

import com.android.volley.Response;

import app.network.BaseVolleyRequest;
import helpers.UiHelper;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.AccountFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountMenuRequest2 extends BaseVolleyRequest {

    public final AccountFragment fragment;

    public AccountMenuRequest2(AccountFragment view, int method, String url, JSONObject body,
                               Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = view;
    }

    @Override
    public Map getHeaders() {
        HashMap headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        // The Authorization header is "Bearer " followed by loginValue, joined through
        // UiHelper.prefixed and putHeader.
        String token = fragment.loginValue;

        StringBuilder prefix = UiHelper.prefixed("Bearer ");
        UiHelper.putHeader(prefix, token, headers, "Authorization");

        return headers;
    }

    @Override
    public Map getParams() {
        HashMap params = new HashMap();
        // Action, MenuType and UserId come from string resources, so the fragment must be attached
        // here; getString on a detached fragment throws.
        params.put(AccountFragment.actKey, fragment.getString(R.string.one));
        params.put(AccountFragment.aplcKey, AccountFragment.aplcMainValue);
        params.put("MenuType", fragment.getString(R.string.four));
        params.put("UserId", fragment.getString(R.string.zero));

        Log.e("Saved_DeviceId", String.valueOf(fragment.deviceId));
        String device = fragment.deviceId;
        // A null deviceId is sent as the fixed value "123"; any non-null value, even an empty one,
        // is passed through unchanged.
        if (device == null) {
            params.put("DeviceId", "123");
        } else {
            params.put("DeviceId", device);
        }

        return params;
    }
}
