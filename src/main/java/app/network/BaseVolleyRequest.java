package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The app's JSON requests: the body is the JSONObject given, the answer a JSONObject; subclasses
 * add the headers.
 */
public class BaseVolleyRequest extends JsonObjectRequest {

    public BaseVolleyRequest(int method, String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
