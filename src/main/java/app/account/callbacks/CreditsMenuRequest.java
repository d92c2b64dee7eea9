/*
 * Builds the Volley request for the user's credits. Its bearer token and form fields are read from
 * MyCreditsActivity when Volley builds the call, so the activity's fields must be filled before
 * the request is queued.
 */
package app.account.callbacks;

import com.android.volley.Response;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;
import helpers.UiHelper;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.MyCreditsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CreditsMenuRequest extends BaseVolleyRequest {

    public final MyCreditsActivity activity;

    public CreditsMenuRequest(MyCreditsActivity activity, int method, String url, JSONObject body,
                              Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        HashMap headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        String token = activity.loginValue;
        StringBuilder authValue = UiHelper.prefixed("Bearer ");
        UiHelper.putHeader(authValue, token, headers, "Authorization");
        return headers;
    }

    @Override
    public Map getParams() {
        HashMap params = new HashMap();
        MyCreditsActivity activity = this.activity;
        // The action value comes from a string resource and is stored under the key held in
        // MyCreditsActivity.creditAction.
        params.put(MyCreditsActivity.creditAction, activity.getString(R.string.six));
        MyCreditsActivity a = this.activity;
        // Each call re-encodes nationalCodeValue and overwrites the activity's
        // decodedNationalCode. trim then strips surrounding whitespace from the encoded text
        // before it is sent.
        a.decodedNationalCode = ParamEncoder.encode(a.nationalCodeValue);
        params.put("NationalCode", this.activity.decodedNationalCode.trim());
        // companyId, userId and deviceId are passed as they stand, with none of the null fallback
        // the account menu request applies to DeviceId.
        params.put("CompanyId", this.activity.companyId);
        params.put("UserId", this.activity.userId);
        params.put("DeviceId", this.activity.deviceId);
        return params;
    }
}
