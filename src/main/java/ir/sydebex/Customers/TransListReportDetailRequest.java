/*
 * Builds the bearer-token request that TransListReportDetailActivity sends. Its parameters carry
 * the encoded national code, the transactionId, and the company, user and device identifiers.
 */
package ir.sydebex.Customers;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;

public class TransListReportDetailRequest extends BaseVolleyRequest {

    public final TransListReportDetailActivity transListReportDetailActivity;

    public TransListReportDetailRequest(TransListReportDetailActivity transListReportDetailActivity, int method, String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.transListReportDetailActivity = transListReportDetailActivity;
    }

    @Override
    public Map getHeaders() {
        // loginValue is read when the headers are built; the JSON content type goes with the
        // JSONObject passed to the constructor.
        Map headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Authorization", "Bearer " + transListReportDetailActivity.loginValue);
        return headers;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap<>();
        map.put(transListReportDetailActivity.actKey, transListReportDetailActivity.getString(R.string.one));
        // encodedNationalCode on the activity is overwritten with the encoded nationalCode each
        // time, and trim is applied to the encoded result.
        transListReportDetailActivity.encodedNationalCode = transListReportDetailActivity.nationalCode;
        transListReportDetailActivity.encodedNationalCode = ParamEncoder.encode(transListReportDetailActivity.encodedNationalCode);
        map.put("NationalCode", transListReportDetailActivity.encodedNationalCode.trim());
        // transactionId, companyId, userId and deviceId are sent unchanged, with no fallback for
        // empty or null values.
        map.put("idTrans", transListReportDetailActivity.transactionId);
        map.put("CompanyId", transListReportDetailActivity.companyId);
        map.put("UserId", transListReportDetailActivity.userId);
        map.put("DeviceId", transListReportDetailActivity.deviceId);
        return map;
    }
}
