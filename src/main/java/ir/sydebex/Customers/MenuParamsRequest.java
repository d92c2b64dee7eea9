/*
 * Builds the authenticated request that MenuActivity sends. The headers carry a bearer token, and
 * the parameters carry the user, company and device identifiers. All of these values are read from
 * the activity fields when the request is built, not when it is constructed.
 */
package ir.sydebex.Customers;

import app.network.BaseVolleyRequest;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MenuParamsRequest extends BaseVolleyRequest {

    public final MenuActivity menuActivity;

    public MenuParamsRequest(MenuActivity menuActivity, int method, String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.menuActivity = menuActivity;
    }

    /**
     * loginValue is read each time the headers are built, so a token changed on the activity after
     * construction is still the one sent.
     */
    @Override
    public Map getHeaders() {
        Map headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Authorization", "Bearer " + menuActivity.loginValue);
        return headers;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap<>();
        map.put(menuActivity.actKey, menuActivity.getString(R.string.three));
        map.put("UserId", menuActivity.userId);
        map.put("CompanyId", menuActivity.companyId);
        map.put("UserType", menuActivity.getString(R.string.three));
        map.put("DeviceId", menuActivity.deviceId);
        return map;
    }
}
