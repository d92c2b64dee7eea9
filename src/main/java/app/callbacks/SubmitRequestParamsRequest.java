/*
 * Builds the submit call's headers and form from SubmitRequestP2Activity's public fields, and
 * writes encoded values back into that activity. Each getParams call overwrites nationalCode and
 * mobileValue, so those two fields hold the encoded form of whatever savedUsername and mobile held
 * at that call.
 */
package app.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;
import helpers.UiHelper;

/**
 * Submits the request form, authorized with the activity's token as a Bearer token.
 */
public class SubmitRequestParamsRequest extends BaseVolleyRequest {
    public final SubmitRequestP2Activity activity;

    public SubmitRequestParamsRequest(SubmitRequestP2Activity activity, int method, String url, JSONObject body,
                                      Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        final HashMap<String, String> params = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(
                UiHelper.prefixed("Bearer "),
                activity.token,
                params, "Authorization"
        );
        return params;
    }

    @Override
    public Map getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put(SubmitRequestP2Activity.actKey3, activity.getString(R.string.one));
        // Encoding always starts from savedUsername and mobile, not from the previously encoded
        // fields, so calling getParams again does not encode a value twice.
        activity.nationalCode = ParamEncoder.encode(activity.savedUsername);
        activity.mobileValue = ParamEncoder.encode(activity.mobile);

        // trim() requires ParamEncoder.encode to return a non-null value. Only the national code
        // is trimmed; the mobile number is sent exactly as encoded.
        params.put("NationalCode", activity.nationalCode.trim());
        params.put("FirstName", activity.firstName);
        params.put("LastName", activity.lastName);
        params.put("Mobile", activity.mobileValue);
        params.put("DepartmentId", activity.departmentId);
        // StatusId "2", TrackingPeriod "0" and an empty IdSelected are fixed values and do not
        // depend on the activity's state.
        params.put("StatusId", "2");
        params.put("TrackingPeriod", "0");
        params.put("Description", activity.description);
        params.put("IdSelected", "");
        params.put("Id", activity.requestId);
        // The user, company and device ids sent here come from the activity's fields with the 2
        // suffix, and UserType comes from type, each unchanged.
        params.put("UserId", activity.userId2);
        params.put("CompanyId", activity.companyId2);
        params.put("UserType", activity.type);
        params.put("DeviceId", activity.deviceId2);

        return params;
    }
}
