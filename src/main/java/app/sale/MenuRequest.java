package app.sale;

import android.util.Log;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.SaleFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.BaseVolleyRequest;
import helpers.UiHelper;

/**
 * Request for the sale menu. It authenticates with loginValue as a Bearer token and sends its
 * fields as params.
 */
public class MenuRequest extends BaseVolleyRequest {
    public final SaleFragment saleFragment;
    public MenuRequest(SaleFragment saleFragment,int Method, String Url, JSONObject jsonValue , Response.Listener listener, Response.ErrorListener errorListener) {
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
        Map<String, String> MyData = new HashMap<String, String>();
        // These values come from string resources, so editing the resources changes what the
        // server receives.
        MyData.put(SaleFragment.ACT, saleFragment.getString(R.string.one)); //Add the data you'd like to send to the server.
        MyData.put(SaleFragment.APLC, SaleFragment.APLC_MAIN); //Add the data you'd like to send to the server.
        MyData.put("MenuType", saleFragment.getString(R.string.five)); //Add the data you'd like to send to the server.
        MyData.put("UserId",saleFragment.getString(R.string.zero)); //Add the data you'd like to send to the server.
        Log.e("Saved_DeviceId",String.valueOf(saleFragment.deviceId));
        // A null deviceId is replaced by the fixed value "123", so DeviceId is always present and
        // never null.
        if(saleFragment.deviceId==null){
            MyData.put("DeviceId", "123"); //Add the data you'd like to send to the server.
        }
        else {
            MyData.put("DeviceId", saleFragment.deviceId); //Add the data you'd like to send to the server.

        }
        return MyData;
    }


}
