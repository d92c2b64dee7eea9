package requests;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The login requests: form parameters from getParams, the answer as text.
 */
public class StringBaseRequest extends StringRequest {

    public StringBaseRequest(int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
