/*
 * Handles the Volley reply for the CRM requests list on RequestsCrmListActivity. The reply's
 * "status" picks the path. "DONE" turns each element of result.crmRequestsList into a RequestItem
 * appended to the activity's requestsList. "FAILED" reads error.code and error.message to choose
 * between the empty-list text, a retry dialog and a session dialog leading to login. Any other
 * status, and any JSON error, shows a retry dialog. The dialog listeners built here receive this
 * object, and the shown refresh and retry listeners use its activity to call requestCrmList again.
 */
package app.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.service.RequestsCrmListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import models.RequestItem;
import helpers.UiHelper;

public class RequestsListResponseListener implements Response.Listener {

    /**
     * Public so that the click listeners created in onResponse can reach the activity through
     * their owner.
     */
    public final RequestsCrmListActivity activity;

    public RequestsListResponseListener(RequestsCrmListActivity requestsCrmListActivity){
        activity= requestsCrmListActivity;
    }
    @Override
    public void onResponse(Object o) {

        // The cast assumes a JSON object reply; any other payload throws ClassCastException, which
        // the JSONException catch below does not handle.
        JSONObject response = (JSONObject) o;
        try {
            String status = response.getString("status");
            if ((String.valueOf(status).equals("DONE"))) {
                // The reply is serialized and parsed again, then "result" is read as text and
                // parsed into its own object; if that text is not a JSON object, control goes to
                // the catch block.
                String response1 = String.valueOf(response);
                JSONObject res = new JSONObject(response1);
                String result = res.getString("result");
                JSONObject resultobj = new JSONObject(result);

                // A missing crmRequestsList key throws and lands in the catch block, so an empty
                // result still has to carry the key.
                JSONArray crmRequestsList = resultobj.getJSONArray("crmRequestsList");

                // Every field below is read with getString, so one missing key in any element
                // aborts the loop. Items appended for earlier elements stay in requestsList while
                // the error dialog is shown.
                for (int i = 0; i < crmRequestsList.length(); i++){
                    JSONObject requestCrmObjects = crmRequestsList.getJSONObject(i);

                    String id = requestCrmObjects.getString("id");
                    String dateTime = requestCrmObjects.getString("dateTime");
                    String trackingDateTime = requestCrmObjects.getString("trackingDateTime");
                    String shamsiDate = requestCrmObjects.getString("shamsiDate");
                    String trackingDate = requestCrmObjects.getString("trackingDate");
                    String time = requestCrmObjects.getString("time");
                    String timeDispute = requestCrmObjects.getString("timeDispute");
                    String nationalCode = requestCrmObjects.getString("nationalCode");
                    String firstName = requestCrmObjects.getString("firstName");
                    String lastName = requestCrmObjects.getString("lastName");
                    String fullName = requestCrmObjects.getString("fullName");
                    String mobile = requestCrmObjects.getString("mobile");
                    String departmentId = requestCrmObjects.getString("departmentId");
                    String department = requestCrmObjects.getString("department");
                    String description = requestCrmObjects.getString("description");
                    String statusId = requestCrmObjects.getString("statusId");
                    String status1 = requestCrmObjects.getString("status");
                    String userName = requestCrmObjects.getString("userName");
                    String requestId = requestCrmObjects.getString("requestId");
                    String count = requestCrmObjects.getString("count");
                    String userTypeId = requestCrmObjects.getString("userTypeId");
                    String userType = requestCrmObjects.getString("userType");


                    RequestItem requestItem = new RequestItem(id, dateTime, trackingDateTime, shamsiDate,
                            trackingDate, time, timeDispute, nationalCode, firstName, lastName, fullName,
                            mobile, departmentId, department, description, statusId, status1, userName,
                            requestId, count, userTypeId, userType);

                    // Nothing in this method clears requestsList, so each DONE reply appends to
                    // whatever the list already holds.
                    activity.requestsList.add(requestItem);

                    // The adapter is set again on every pass. With an empty array it is not set
                    // here at all, and only the progress dialog is closed.
                    activity.recyclerView.setAdapter(activity.requestsAdapter);
                }
                activity.progressDialog.dismiss();


            }
            else if ((String.valueOf(status).equals("FAILED"))) {
                JSONObject er = response.getJSONObject("error");
                Log.e("error", String.valueOf(er));
                String message = er.getString("message");
                Log.e("message", message);
                activity.progressDialog.dismiss();

                String errorcode = er.getString("code");
                Log.e("errorcode", errorcode);

                // A NO_RESULT code counts as an empty list: the text view is shown and no dialog
                // opens, unless the message is also "Invalid Token".
                if(String.valueOf(errorcode).equals("NO_RESULT")) {
                    activity.noRequestsText.setVisibility(View.VISIBLE);
                }

                else if (!message.equals("Invalid Token")) {

                    SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog2.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(message)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new RequestsCrmRetryClickListener(this))
                            .show();

                }

                // "Invalid Token" opens only this alert, which leads to login.
                if (message.equals("Invalid Token")) {
                    activity.progressDialog.dismiss();

                    activity.noRequestsText.setVisibility(View.VISIBLE);

                    SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog2.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new RequestsCrmReloadClickListener(this))
                            .show();

                }

            } else {
                // Any status other than DONE or FAILED ends here with the empty-list text and a
                // dialog whose confirm runs RequestsRefreshClickListener, which calls
                // requestCrmList again.
                activity.progressDialog.dismiss();
                activity.noRequestsText.setVisibility(View.VISIBLE);

                SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog2.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new RequestsRefreshClickListener(this))
                        .show();
            }
        } catch (JSONException e) {

            // Reached for a missing key or malformed JSON anywhere above, including partway
            // through the item loop. The dialog's confirm runs RequestsRetryClickListener, which
            // requests the list again.
            Log.e("error", String.valueOf(e));
            activity.progressDialog.dismiss();
            activity.noRequestsText.setVisibility(View.VISIBLE);
            SweetAlertDialog pDialog2 = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", pDialog2.getProgressHelper(), pDialog2, "عدم ارتباط با اینترنت", "مشکل در ارتباط با سرور ...", "تلاش مجدد").setConfirmClickListener(new RequestsRetryClickListener(this)).show();

            e.printStackTrace();

        }

    }
}
