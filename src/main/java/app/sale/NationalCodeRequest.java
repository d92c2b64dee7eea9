package app.sale;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.SaleFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.navigation.ParamEncoder;
import app.network.BaseVolleyRequest;
import helpers.UiHelper;

/**
 * Request that sends the encoded national code together with the company, user and device ids,
 * authenticated with loginValue as a Bearer token.
 */
public class NationalCodeRequest extends BaseVolleyRequest {
    public final SaleFragment saleFragment;
    public NationalCodeRequest(SaleFragment saleFragment, int Method, String Url, JSONObject jsonValue , Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method,Url,jsonValue,listener,errorListener);
        this.saleFragment = saleFragment;
    }
    @Override
    public Map getHeaders() {

        HashMap headers = UiHelper.headerMap("Content-Type", "application/json; charset=utf-8");
        UiHelper.putHeader(UiHelper.prefixed("Bearer "), saleFragment.loginValue, headers, "Authorization");
        return headers;
    }

    @Override
    public Map getParams() {
        String oneVal = saleFragment.getString(R.string.one);

        Map MyData = new HashMap();
        MyData.put(SaleFragment.ACT, oneVal); //Add the data you'd like to send to the server.

        // Building the params also overwrites saleFragment.encodedNationalCode with the encoded value
        // each time. trim() applies to the encoded result, not to the saved input.
        saleFragment.encodedNationalCode = ParamEncoder.encode(saleFragment.nationalCode);
        MyData.put("NationalCode", saleFragment.encodedNationalCode.trim()); //Add the data you'd like to send to the server.
        // Unlike MenuRequest, these values have no fallback: companyId, userId and deviceId are
        // put in as they are, even when null.
        MyData.put("CompanyId", saleFragment.companyId); //Add the data you'd like to send to the server.
        MyData.put("UserId", saleFragment.userId); //Add the data you'd like to send to the server.
        MyData.put("DeviceId", saleFragment.deviceId); //Add the data you'd like to send to the server.

        return MyData;
    }


}
