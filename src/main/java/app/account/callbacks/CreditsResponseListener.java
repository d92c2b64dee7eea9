/*
 * Parses the credits reply for MyCreditsActivity and fills its lists and screen state. A DONE
 * reply walks result.activeCredits from last to first, building one CreditRecord each; every
 * record goes into creditList, and those passing the balance check also go into items. A FAILED
 * reply is split three ways: NO_RESULT shows the empty-state text, Invalid Token shows a login
 * prompt handled by CreditsTokenRetryListener, and other errors show a retry dialog. Unknown
 * statuses and JSON errors show the empty-state text together with a retry dialog. Every retry
 * button calls the activity's requestCredits again.
 */
package app.account.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.account.MyCreditsActivity;
import model.CreditRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditsResponseListener implements Response.Listener {
    public final MyCreditsActivity activity;

    public CreditsResponseListener(MyCreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Listener type makes the cast a precondition: the request must deliver a
        // JSONObject.
        JSONObject jsonObject = (JSONObject) response;
        try {
            String status = jsonObject.getString("status");
            if (status.equals("DONE")) {
                // result is read as a string and parsed again, so either a nested object or an
                // embedded JSON string is accepted.
                JSONObject resultJsonObj = new JSONObject(String.valueOf(jsonObject));
                String result = resultJsonObj.getString("result");
                JSONObject dataJsonObj = new JSONObject(result);
                JSONArray activeCredits = dataJsonObj.getJSONArray("activeCredits");
                // Walks from the last element to the first, so for a server array A, B, C the
                // lists receive C, B, A.
                for (int i = activeCredits.length() - 1; i >= 0; i--) {
                    final JSONObject credit = activeCredits.getJSONObject(i);
                    String cid = credit.getString("id");
                    String cName = credit.getString("creditName");
                    String count = credit.getString("count");
                    String amount = credit.getString("creditAmount");
                    String creditBalance = credit.getString("creditBalance");
                    String description = credit.getString("description");
                    CreditRecord creditObj = new CreditRecord(cid, cName, count, amount, creditBalance, description);
                    // creditList receives every credit, while items, which is what the screen
                    // shows, receives only those passing the check below.
                    activity.creditList.add(creditObj);

                    // Only credits with a remaining balance are shown
                    if (!creditObj.e.equals("0")) {
                        activity.items.add(creditObj);
                    }
                    activity.recyclerView.setAdapter(activity.adapter);
                }
                // Dismissed once, after the loop; an empty activeCredits array adds nothing and
                // leaves noActiveCreditText as it was.
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                JSONObject errorObj = jsonObject.getJSONObject("error");
                String message = errorObj.getString("message");
                Log.e("message", message);
                activity.progressDialog.dismiss();
                String code = errorObj.getString("code");
                // NO_RESULT only makes the empty-state text visible, without a dialog. The code
                // key is read after the progress dialog closes, so if it is missing the
                // JSONException handler runs.
                if (code.equals("NO_RESULT")) {
                    activity.noActiveCreditText.setVisibility(View.VISIBLE);
                } else if (!message.equals("Invalid Token")) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(message)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new CreditsErrorRetryListener(this))
                            .show();
                }
                // An Invalid Token failure opens only this dialog, which leads to login.
                if (message.equals("Invalid Token")) {
                    activity.progressDialog.dismiss();
                    // The empty-state text is shown as well, behind the login prompt.
                    activity.noActiveCreditText.setVisibility(View.VISIBLE);
                    Log.e("error", "Invalid Token");
                    SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new CreditsTokenRetryListener(this))
                            .show();
                }
            } else {
                // Unknown status: the empty-state text and a retry dialog, handled by
                // CreditsServerRetryListener.
                Log.e("error", "else");
                activity.progressDialog.dismiss();
                activity.noActiveCreditText.setVisibility(View.VISIBLE);
                SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new CreditsServerRetryListener(this))
                        .show();
            }
        } catch (JSONException e) {
            // A missing key or a malformed result ends here; records added before the exception
            // stay in both lists.
            Log.e("error", String.valueOf(e));
            activity.progressDialog.dismiss();
            activity.noActiveCreditText.setVisibility(View.VISIBLE);
            SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("عدم ارتباط با اینترنت")
                    .setContentText("مشکل در ارتباط با سرور ...")
                    .setConfirmText("تلاش مجدد")
                    .setConfirmClickListener(new CreditsCatchRetryListener(this))
                    .show();
            e.printStackTrace();
        }
    }
}
