/*
 * Handles the Volley reply for the CRM tracking list on TrackingCrmListActivity. A "DONE" status
 * turns each element of result.crmTrackingList into a TrackingItem appended to the activity's
 * trackingItems. "FAILED" shows the empty-list text for a NO_RESULT code, a retry dialog for other
 * messages, or a session dialog for "Invalid Token". Any other status, or a JSON error, shows a
 * retry dialog. The shown refresh and retry listeners get this object and call loadTrackingCrmList
 * on its activity.
 */
package app.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.service.TrackingCrmListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import models.TrackingItem;
import helpers.UiHelper;

public class TrackingListResponseListener implements Response.Listener {

    public final TrackingCrmListActivity activity;

    public TrackingListResponseListener(TrackingCrmListActivity trackingCrmListActivity){
        activity= trackingCrmListActivity;
    }
    @Override
    public void onResponse(Object o) {
        JSONObject response = (JSONObject) o;
        try {
            String status = response.getString("status");
            if ((String.valueOf(status).equals("DONE"))) {
                String response1 = String.valueOf(response);
                // The reply is serialized and parsed again, and "result" is read as text and
                // parsed into its own object; text that is not a JSON object goes to the catch
                // block.
                JSONObject res = new JSONObject(response1);
                String result = res.getString("result");
                JSONObject resultobj = new JSONObject(result);

                // A missing crmTrackingList key throws into the catch block.
                JSONArray crmTrackingList = resultobj.getJSONArray("crmTrackingList");

                // All six keys are required in every element; one missing key aborts the loop, and
                // items appended for earlier elements remain in trackingItems.
                for (int i = 0; i < crmTrackingList.length(); i++){
                    JSONObject trackingCrmObjects = crmTrackingList.getJSONObject(i);

                    String id = trackingCrmObjects.getString("id");
                    String shamsiDate = trackingCrmObjects.getString("shamsiDate");
                    String timeDispute = trackingCrmObjects.getString("timeDispute");
                    String description = trackingCrmObjects.getString("description");
                    String status1 = trackingCrmObjects.getString("status");
                    String userNameTrackingCrm = trackingCrmObjects.getString("userName");

                    TrackingItem dialogItem = new TrackingItem(id, shamsiDate, timeDispute, description,status1, userNameTrackingCrm);
                    // trackingItems is never cleared in this method, so each DONE reply appends to
                    // what the list already holds.
                    activity.trackingItems.add(dialogItem);

                    // The adapter is set on each pass. With an empty array it is not set here, and
                    // noListText stays hidden.
                    activity.trackingRecyclerView .setAdapter(activity.trackingAdapter);

                }

                activity.progressDialog.dismiss();


            } else if ((String.valueOf(status).equals("FAILED"))) {
                JSONObject er = response.getJSONObject("error");
                Log.e("error", String.valueOf(er));
                String message = er.getString("message");
                Log.e("message", message);
                activity.progressDialog.dismiss();

                String errorcode = er.getString("code");
                Log.e("errorcode", errorcode);

                // NO_RESULT is the only path in this method that shows noListText.
                if(String.valueOf(errorcode).equals("NO_RESULT")) {
                    activity.noListText.setVisibility(View.VISIBLE);
                }

                else if (!message.equals("Invalid Token")) {

                    SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog2.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(message)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new TrackingCrmRetryClickListener(this))
                            .show();


                }

                // "Invalid Token" opens only this alert, which leads to login.
                if (message.equals("Invalid Token")) {
                    // Unlike the requests-list listener, this path leaves noListText hidden.
                    activity.progressDialog.dismiss();
                    Log.e("error", "Invalid Token");

                    SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog2.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new TrackingCrmReloadClickListener(this))
                            .show();

                }

            } else {
                // Any status other than DONE or FAILED gets a dialog whose confirm runs
                // TrackingRefreshClickListener; noListText is not shown.
                Log.e("error", "else");
                activity.progressDialog.dismiss();

                SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog2.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new TrackingRefreshClickListener(this))
                        .show();
            }
        } catch (JSONException e) {
            // Reached for a missing key or malformed JSON, including partway through the item
            // loop. The dialog's confirm runs TrackingRetryClickListener, which reloads the list.
            Log.e("error", String.valueOf(e));
            activity.progressDialog.dismiss();

            SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", pDialog2.getProgressHelper(), pDialog2, "عدم ارتباط با اینترنت", "مشکل در ارتباط با سرور ...", "تلاش مجدد").setConfirmClickListener(new TrackingRetryClickListener(this)).show();

            e.printStackTrace();

        }
    }
}
