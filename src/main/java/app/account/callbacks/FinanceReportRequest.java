/*
 * Volley request for the finance report activity. It adds the JSON content type and a Bearer
 * Authorization header from activity.loginValue. Its form parameters are read from the activity's
 * fields each time getParams runs.
 */
package app.account.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.CustomerFinanceReportActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import helpers.UiHelper;
import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;

public class FinanceReportRequest extends BaseVolleyRequest {

    public final CustomerFinanceReportActivity activity;

    public FinanceReportRequest(CustomerFinanceReportActivity activity, int method, String url,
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
        params.put(CustomerFinanceReportActivity.actKey, activity.getString(R.string.one));
        // Encodes validateCodeMelli, keeps the result on activity.decodedNationalCode and sends a
        // trimmed copy. The action parameter is put first here, but a HashMap keeps no order, so
        // the map matches AccountRequest's apart from its source fields.
        activity.decodedNationalCode = ParamEncoder.encode(activity.validateCodeMelli);
        params.put("NationalCode", activity.decodedNationalCode.trim());
        params.put("CompanyId", activity.companyId);
        params.put("UserId", activity.userId);
        params.put("DeviceId", activity.deviceId);

        return params;
    }
}
