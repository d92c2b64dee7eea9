/*
 * Turns the installment-purchases answer into the activity's two lists and its screen state.
 * onResponse branches on status and fills activity.installments and activity.installmentItems from
 * a DONE result. Unknown statuses and unreadable JSON go to serverErrorDialog. The retry dialogs
 * hand their confirm button to InstallmentsRetryClickListener or InstallmentsCancelListener, and
 * every path dismisses the activity's progress dialog.
 */
package app.account.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import app.listeners.TransListResponseListener;

import ir.sydebex.Customers.ui.account.PayInstallmentsActivity;

import model.DeductionRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley success listener of the purchases on installments: DONE keeps every purchase of
 * result.transactionsList in installments and those with a balance left in installmentItems,
 * which the list shows (the empty text when none is left); FAILED with code NO_RESULT shows the
 * empty text, any other failure a retry dialog.
 */
public class PayInstallmentsResponseListener implements Response.Listener {

    public final PayInstallmentsActivity activity;

    public PayInstallmentsResponseListener(PayInstallmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The raw listener type makes this cast a precondition: the request must deliver a
        // JSONObject, or a ClassCastException escapes the catch below.
        JSONObject object = (JSONObject) response;
        try {
            String status = object.getString("status");
            if (status.equals("DONE")) {
                // result is read as text and parsed again, so this works whether the server sends
                // a nested object or a JSON string.
                JSONArray transList = new JSONObject(object.getString("result")).getJSONArray("transactionsList");
                Log.e("transactionsList", String.valueOf(transList));
                for (int i = 0; i < transList.length(); i++) {
                    DeductionRecord record = TransListResponseListener.record(transList.getJSONObject(i));
                    activity.installments.add(record);
                    // Example: three records whose i values are "0", "5" and "0" put 3 records in
                    // installments but only 1 in installmentItems, so the empty text is hidden.
                    if (!record.i.equals("0")) {
                        activity.installmentItems.add(record);
                    }
                }
                activity.noInstallmentsText.setVisibility(activity.installmentItems.isEmpty() ? View.VISIBLE : View.GONE);
                // The adapter is attached only after both lists are filled.
                activity.recyclerView.setAdapter(activity.adapter);
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                JSONObject error = object.getJSONObject("error");
                activity.progressDialog.dismiss();
                // NO_RESULT counts as an empty list rather than an error, so no dialog appears.
                if (error.getString("code").equals("NO_RESULT")) {
                    activity.noInstallmentsText.setVisibility(View.VISIBLE);
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("عدم ارتباط با اینترنت").setContentText(error.getString("message"))
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new InstallmentsRetryClickListener(this)).show();
                }
            } else {
                serverErrorDialog();
            }
        } catch (JSONException e) {
            // A missing key or a malformed record lands here, and records added before the failure
            // stay in both lists.
            serverErrorDialog();
            e.printStackTrace();
        }
    }

    /** Any other status, or an answer that can't be read: the empty text and a retry dialog. */
    public void serverErrorDialog() {
        activity.progressDialog.dismiss();
        activity.noInstallmentsText.setVisibility(View.VISIBLE);
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("عدم ارتباط با اینترنت").setContentText("مشکل در ارتباط با سرور ...")
                .setConfirmText("تلاش مجدد")
                .setConfirmClickListener(new InstallmentsCancelListener(this)).show();
    }
}
