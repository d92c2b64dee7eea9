/*
 * Volley request for AccountFragment's account call. Headers and form parameters are built from
 * the fragment's public fields each time these methods run, not captured at construction, so the
 * values sent are whatever the fragment holds at that moment.
 */
package app.account.callbacks;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.AccountFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import helpers.UiHelper;
import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;

public class AccountRequest extends BaseVolleyRequest {

    public final AccountFragment fragment;

    public AccountRequest(AccountFragment fragment, int method, String url,
                          JSONObject jsonRequest, Response.Listener listener,
                          Response.ErrorListener errorListener) {

        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map getHeaders() {
        HashMap headers = UiHelper
            .headerMap("Content-Type", "application/json; charset=utf-8");

        // The JSON content type goes in first; then UiHelper.putHeader adds Authorization from the
        // Bearer prefix and fragment.loginValue.
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), fragment.loginValue, headers, "Authorization");

        return headers;
    }

    @Override
    public Map getParams() {
        HashMap params = new HashMap<>();
        // getParams also writes the encoded national code back to fragment.decodedNationalCode,
        // and only a trimmed copy is sent.
        fragment.decodedNationalCode = ParamEncoder.encode(fragment.nationalCode);
        params.put(AccountFragment.actKey, fragment.getString(R.string.one));
        params.put("NationalCode", fragment.decodedNationalCode.trim());
        params.put("CompanyId", fragment.companyId);
        params.put("UserId", fragment.userId);
        params.put("DeviceId", fragment.deviceId);

        return params;
    }
}
