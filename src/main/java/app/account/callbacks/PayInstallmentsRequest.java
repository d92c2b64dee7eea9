/*
 * Volley request for the installments activity. It adds the JSON content type and a Bearer
 * Authorization header from activity.loginValue. Each time getParams runs, it builds the form
 * parameters from the activity's current fields.
 */
package app.account.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.PayInstallmentsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import helpers.UiHelper;
import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;

public class PayInstallmentsRequest extends BaseVolleyRequest {

    public final PayInstallmentsActivity activity;

    public PayInstallmentsRequest(PayInstallmentsActivity activity, int method, String url,
                                  JSONObject jsonObject, Response.Listener listener,
                                  Response.ErrorListener errorListener) {

        super(method, url, jsonObject, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        HashMap headers = UiHelper
            .headerMap("Content-Type", "application/json; charset=utf-8");

        UiHelper.putHeader(UiHelper.prefixed("Bearer "), activity.loginValue, headers, "Authorization");

        return headers;
    }

    @Override
    public Map getParams() {
        HashMap params = new HashMap<>();
        params.put(PayInstallmentsActivity.actionKey, activity.getString(R.string.one));
        // Encodes nationalCodeValue, stores the result on activity.decodedNationalCode and sends
        // it trimmed. The action key comes from PayInstallmentsActivity.actionKey, while the
        // company, user and device values pass through unchanged.
        activity.decodedNationalCode = ParamEncoder.encode(activity.nationalCodeValue);
        params.put("NationalCode", activity.decodedNationalCode.trim());
        params.put("CompanyId", activity.companyId);
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);

        return params;
    }
}
