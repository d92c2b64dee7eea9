/*
 * Builds the bearer-token request sent from TransListReportActivity. It matches
 * TransListReportDetailRequest except that no transaction id is sent.
 */
package ir.sydebex.Customers;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;

public class TransListReportRequest extends BaseVolleyRequest {
    public final TransListReportActivity transListReportActivity;

    public TransListReportRequest(TransListReportActivity transListReportActivity, int method, String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.transListReportActivity = transListReportActivity;
    }

    @Override
    public Map getHeaders() {
        Map headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Authorization", "Bearer " + transListReportActivity.loginValue);
        return headers;
    }

    @Override
    public Map getParams() {
        // Both the parameter name and its value come from the activity: the actKey field and the
        // string resource named one.
        Map map = new HashMap<>();
        map.put(transListReportActivity.actKey, transListReportActivity.getString(R.string.one));
        // encodedNationalCode on the activity is overwritten each time, and the trimmed encoded
        // form is sent as NationalCode.
        transListReportActivity.encodedNationalCode = transListReportActivity.nationalCode;
        transListReportActivity.encodedNationalCode = ParamEncoder.encode(transListReportActivity.encodedNationalCode);
        map.put("NationalCode", transListReportActivity.encodedNationalCode.trim());
        // companyId, userId and deviceId are sent as stored, with no placeholder for empty values.
        map.put("CompanyId", transListReportActivity.companyId);
        map.put("UserId", transListReportActivity.userId);
        map.put("DeviceId", transListReportActivity.deviceId);
        return map;
    }
}
