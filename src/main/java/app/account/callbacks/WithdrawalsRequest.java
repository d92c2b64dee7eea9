/*
 * Volley request for a customer's withdrawal list. The activity supplies the login token for the
 * Authorization header and the national code, company, user and device ids for the parameters. No
 * transaction id is sent, unlike the installments request. The fields are read when Volley calls
 * the overrides, so they must be set before queuing.
 */
package app.account.callbacks;

import com.android.volley.Response;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;
import helpers.UiHelper;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.CustomerWithdrawalsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawalsRequest extends BaseVolleyRequest {
    public final CustomerWithdrawalsActivity activity;
    public WithdrawalsRequest(CustomerWithdrawalsActivity activity, int method, String url, JSONObject jsonRequest,
                               Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        // The map starts with the JSON content type, and the bearer Authorization entry is added
        // to it below.
        HashMap headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        // Authorization: "Bearer " + login token
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), activity.loginValue, headers, "Authorization");

        return headers;
    }

    @Override
    public Map getParams() {

        // Creating Map String Params.
        Map params = new HashMap();

        // Adding All values to Params.
        params.put(CustomerWithdrawalsActivity.reportAction, activity.getString(R.string.one));
        // Each call overwrites the activity's decodedNationalCode with a freshly encoded value,
        // and the value is trimmed before it is placed in the map.
        activity.decodedNationalCode = ParamEncoder.encode(activity.nationalCodeValue);
        params.put("NationalCode", activity.decodedNationalCode.trim());
        params.put("CompanyId", activity.companyId);
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);

        return params;
    }
}
