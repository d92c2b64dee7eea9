/*
 * Volley request for the account screen's menu list. Headers and form parameters are built each
 * time Volley asks for them, from the fragment's current fields, so the token and device id in use
 * are the ones held at send time.
 */
package app.account.callbacks;

import android.util.Log;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.AccountFragment;
import app.network.BaseVolleyRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Account menu request built on BaseVolleyRequest. It adds a bearer header and form parameters read from
 * AccountFragment.
 */
public class AccountMenuRequest extends BaseVolleyRequest {
    public final AccountFragment fragment;

    public AccountMenuRequest(AccountFragment fragment, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // The token stored in the fragment's loginValue is sent as a bearer credential on every
        // menu request.
        headers.put("Authorization", "Bearer " + fragment.loginValue);
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Values come from the fragment's string resources, so the fragment must still be attached
        // to its context when Volley calls getParams, or getString throws IllegalStateException.
        params.put(AccountFragment.actKey, fragment.getString(R.string.one));
        params.put(AccountFragment.aplcKey, AccountFragment.aplcMainValue);
        params.put("MenuType", fragment.getString(R.string.four));
        params.put("UserId", fragment.getString(R.string.zero));
        Log.e("Saved_DeviceId", String.valueOf(fragment.deviceId));
        // With no saved device id the fixed value 123 is sent, so the DeviceId parameter is always
        // present.
        if (fragment.deviceId == null) {
            params.put("DeviceId", "123");
        } else {
            params.put("DeviceId", fragment.deviceId);
        }
        return params;
    }
};
