/*
 * Handles the JSON reply for the installments list of TransListReportDetailActivity, branching on
 * status. On DONE each entry of result.installmentsList becomes an InstallmentRecord appended to
 * activity.installments, and the adapter is attached to the RecyclerView. On FAILED, code
 * NO_RESULT shows only the empty-list text, message Invalid Token shows a dialog leading to login
 * through RetryDetailTokenListener, and other messages show a retry dialog. An unknown status or a
 * JSONException shows the empty text and a retry dialog; each retry listener calls
 * loadInstallments again.
 */
package app.listeners;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.TransListReportDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.InstallmentRecord;
import helpers.UiHelper;

public class TransListResponseListener2 implements Response.Listener<JSONObject>{

    public final TransListReportDetailActivity activity;

    public TransListResponseListener2(TransListReportDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jRoot) {

        //check response
        InstallmentRecord installmentRecord;
        try {
            String status = jRoot.getString("status");

            if (status.equals("DONE")) {

                String result = String.valueOf(jRoot);
                // The reply is turned back into text and reparsed; getString on the nested result
                // object returns its JSON text, which is parsed into an object just below.
                JSONObject status_transList = new JSONObject(result);
                String transList = status_transList.getString("result");

                JSONObject list_data_transFRS = new JSONObject(transList);
                JSONArray transFRSArray = list_data_transFRS.getJSONArray("installmentsList");
                Log.e("InstallmentsList", String.valueOf(transFRSArray));

                // An empty array adds nothing and never sets the adapter, and the empty-list text
                // stays hidden; the progress dialog is still closed.
                for (int i = 0; i < transFRSArray.length(); i++) {
                    JSONObject trans = transFRSArray.getJSONObject(i);
                    // Every field is read with getString, so a missing key throws JSONException
                    // and the catch branch runs, keeping records already appended to the list.
                    installmentRecord = new InstallmentRecord(
                        trans.getString("idPeyment"),
                            trans.getString("idTrans"),
                            trans.getString("amountInstallment"),
                            trans.getString("delayAmount"),
                            trans.getString("totalAmount"),
                            trans.getString("receiptAmount"),
                            trans.getString("remainingAmount"),
                            trans.getString("periodYear"),
                            trans.getString("periodMonth"),
                            trans.getString("statusName"));

                    activity.installments.add(installmentRecord);
                    Log.e("list_data_transFRS", String.valueOf(installmentRecord));

                    // set the adapter
                    activity.recyclerView.setAdapter(activity.adapter);

                }

                activity.progressDialog.dismiss();

            } else if (status.equals("FAILED")) {
                JSONObject error = jRoot.getJSONObject("error");
                Log.e("error", String.valueOf(error));
                String message = error.getString("message");

                activity.progressDialog.dismiss();

                // code is read with getString, so a FAILED reply without it falls into the catch
                // branch after the progress dialog is closed.
                if (error.getString("code").equals("NO_RESULT")) {
                    activity.noTransText.setVisibility(View.VISIBLE);
                } else if (!message.equals("Invalid Token")) {

                    SweetAlertDialog pDialog = new SweetAlertDialog(activity,
                            SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("عدم ارتباط با اینترنت").setContentText(message).setConfirmText("تلاش مجدد").setConfirmClickListener(new RetryDetailClickListener(this)).show();

                }

                // An "Invalid Token" message shows the empty text and only this dialog, whose
                // button leads to login.
                if (message.equals("Invalid Token")) {
                    // This check stands apart from the chain above, so it also runs when code is
                    // NO_RESULT.
                    activity.progressDialog.dismiss();
                    activity.noTransText.setVisibility(View.VISIBLE);

                    SweetAlertDialog pDialog = new SweetAlertDialog(activity,
                            SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("نشست منقضی شده است").setContentText("لطفا دوباره وارد شوید").setConfirmText("متوجه شدم!").setConfirmClickListener(new RetryDetailTokenListener(this)).show();

                }

            } else {

                // Any other status, e.g. a misspelled or new value, lands here with
                // RetryDetailErrorListener as the retry.
                activity.progressDialog.dismiss();
                activity.noTransText.setVisibility(View.VISIBLE);

                SweetAlertDialog pDialog = new SweetAlertDialog(activity,
                        SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("عدم ارتباط با اینترنت").setContentText("مشکل در ارتباط با سرور ...").setConfirmText("تلاش مجدد").setConfirmClickListener(new RetryDetailErrorListener(this)).show();

            }

        } catch (JSONException e) {
            // Reached for a missing status, result, installmentsList or record field;
            // RetryDetailRetryListener handles the retry.
            activity.progressDialog.dismiss();
            activity.noTransText.setVisibility(View.VISIBLE);

            SweetAlertDialog pDialog = new SweetAlertDialog(activity,
                    SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", pDialog.getProgressHelper(), pDialog,
                    "عدم ارتباط با اینترنت",
                    "مشکل در ارتباط با سرور ...",
                    "تلاش مجدد").setConfirmClickListener(new RetryDetailRetryListener(this)).show();
            e.printStackTrace();

        }
    }

}
