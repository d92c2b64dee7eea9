/*
 * Handles the server's answer to the transaction-report request and drives the report screen
 * through the activity's public fields: transactions, recyclerView, adapter, progressDialog and
 * noTransText. The status string picks the path. DONE parses every purchase with record and then
 * attaches the adapter. FAILED and any other status dismiss the progress dialog and show either
 * the empty text or a retry dialog. The retry button calls activity.loadTransactions again, so
 * this listener and that method form the request loop.
 */
package app.listeners;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.TransListReportActivity;

import model.DeductionRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley success listener of the transaction report: DONE fills the activity's transactions with
 * one DeductionRecord per purchase of result.transactionsList and shows them with TransFRAdapter;
 * FAILED with code NO_RESULT shows the empty text, any other failure a retry dialog.
 */
public class TransListResponseListener implements Response.Listener<JSONObject> {

    /**
     * Owns no state of its own; every result is written into this activity's fields.
     */
    public final TransListReportActivity activity;

    public TransListResponseListener(TransListReportActivity activity) {
        this.activity = activity;
    }

    /** One purchase of GetCustomerTransactions' transactionsList, in DeductionRecord's a..k order. */
    public static DeductionRecord record(JSONObject trans) throws JSONException {
        // getString throws JSONException for any missing key, which propagates to onResponse's
        // catch, so one malformed purchase stops the loop. Records added before it stay in
        // activity.transactions.
        return new DeductionRecord(trans.getString("id"), trans.getString("idTrans"),
                trans.getString("storeName"), trans.getString("salesDate"), trans.getString("amount"),
                trans.getString("installmentCount"), trans.getString("receiptAmount"),
                trans.getString("delayAmount"), trans.getString("remainingAmount"),
                trans.getString("deductionType"), trans.getString("guarantorName"));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            String status = response.getString("status");
            if (status.equals("DONE")) {
                // result arrives as a JSON string and is parsed a second time to reach
                // transactionsList.
                JSONArray transList = new JSONObject(response.getString("result")).getJSONArray("transactionsList");
                Log.e("transactionsList", String.valueOf(transList));
                // An empty array adds nothing, yet the adapter is still set and noTransText stays
                // hidden.
                for (int i = 0; i < transList.length(); i++) {
                    activity.transactions.add(record(transList.getJSONObject(i)));
                }
                // The adapter is attached only after the loop, so the list first appears with
                // every parsed row.
                activity.recyclerView.setAdapter(activity.adapter);
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                JSONObject error = response.getJSONObject("error");
                activity.progressDialog.dismiss();
                // NO_RESULT is the one failure code treated as an empty report, with no dialog.
                if (error.getString("code").equals("NO_RESULT")) {
                    activity.noTransText.setVisibility(View.VISIBLE);
                } else {
                    retryDialog(error.getString("message"));
                }
            } else {
                // Any status other than DONE or FAILED is handled like a parse error.
                activity.progressDialog.dismiss();
                activity.noTransText.setVisibility(View.VISIBLE);
                retryDialog("مشکل در ارتباط با سرور ...");
            }
        } catch (JSONException e) {
            // Reached when status, result, error or any record key is missing or of the wrong
            // type.
            activity.progressDialog.dismiss();
            activity.noTransText.setVisibility(View.VISIBLE);
            retryDialog("مشکل در ارتباط با سرور ...");
            e.printStackTrace();
        }
    }

    /** The error dialog whose button asks for the transactions again. */
    public void retryDialog(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("عدم ارتباط با اینترنت").setContentText(message).setConfirmText("تلاش مجدد")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The reload is requested before the dialog closes.
                        activity.loadTransactions();
                        sDialog.cancel();
                    }
                }).show();
    }
}
