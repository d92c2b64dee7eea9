/*
 * Click handler for the update screen. Mode 0 posts the app version and the company, user and
 * device ids as JSON to UpdateActivity.updateUrl, with replies going to UpdateResponseListener and
 * errors to UpdateErrorListener; any other mode acts as Back.
 */
package app.listeners;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import ir.sydebex.Customers.UpdateActivity;
import ir.sydebex.Customers.UpdateResponseListener;

import network.FontHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateClickListener implements View.OnClickListener {

    public final int mode;
    public final UpdateActivity activity;

    public UpdateClickListener(UpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Shown before the request is queued; UpdateErrorListener dismisses it on failure.
                activity.progressDialog.show();


                Map<String, String> params = new HashMap<>();
                // UpdateRequest.getParams builds the same five entries again, so a key change must
                // be made in both places.
                params.put(UpdateActivity.aplcKey, UpdateActivity.aplcMainKey);
                params.put("Version", activity.appVersion);
                params.put("CompanyId", activity.companyId);
                params.put("UserId", activity.userId);
                params.put("DeviceId", activity.deviceId);

                JSONObject obj = new JSONObject(params);

                RequestQueue requestQueue = FontHelper.getRequestQueue(activity);

                UpdateRequest jsObjRequest = new UpdateRequest(activity, Request.Method.POST, UpdateActivity.updateUrl, obj,
                        new UpdateResponseListener(activity),
                        new UpdateErrorListener(activity));
                // 10000 ms initial timeout, with Volley's default retry count and backoff
                // multiplier.
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                requestQueue.add(jsObjRequest);
                break;

            default:
                // Goes through the back dispatcher, so any registered back callbacks run just as
                // with the system Back key.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
