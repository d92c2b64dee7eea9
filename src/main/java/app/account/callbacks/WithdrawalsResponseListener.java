/*
 * Handles the withdrawals reply. A DONE status turns the result's withdrawals array into
 * WithdrawalRecord objects in reverse order and binds the activity's adapter. FAILED shows the
 * empty-list text, a message dialog or a session dialog, other statuses show a retry dialog, and a
 * malformed reply goes to the JSON catch. The listener mutates the activity's list, views and
 * progress dialog directly, and each status branch and the catch dismiss that dialog.
 */
package app.account.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import app.model.WithdrawalRecord;
import helpers.UiHelper;
import ir.sydebex.Customers.ui.account.CustomerWithdrawalsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalsResponseListener implements Response.Listener {
    public final CustomerWithdrawalsActivity activity;
    public WithdrawalsResponseListener(CustomerWithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        JSONObject object = (JSONObject) response;
        JSONObject error;
        JSONObject object2 = null,
                resultFinal = null;
        String status = "";


        try{
            status = object.getString("status");
            if (status.equals("DONE")) {
                // The reply is reparsed from its text, and result is read with getString and
                // parsed again, so either a nested object or an encoded string is accepted.
                object2 = new JSONObject(String.valueOf(object));
                String result = object2.getString("result");
                resultFinal = new JSONObject(result);
                JSONArray withdrawals = resultFinal.getJSONArray("withdrawals");
                // The loop walks backwards, so server items [A, B, C] are added as C, B, A; with
                // an empty array nothing is added and the adapter is never bound.
                for (int i = (withdrawals.length() - 1); i >= 0; i--) {
                    JSONObject item = withdrawals.getJSONObject(i);
                    // All twelve keys must be present in each item; a missing key jumps to the
                    // catch, and the records already added stay in the list.
                    WithdrawalRecord record = new WithdrawalRecord(
                            item.getString("receiptId"),
                            item.getString("receiptAmount"),
                            item.getString("receiptAmountEntered"),
                            item.getString("receiptReturnAmount"),
                            item.getString("remainingAmount"),
                            item.getString("shamsiDate"),
                            item.getString("statusName"),
                            item.getString("depositSlipNumber"),
                            item.getString("receiveTypeId"),
                            item.getString("receiptType"),
                            item.getString("bankName"),
                            item.getString("accountNumber")
                    );
                    activity.withdrawals.add(record);
                    Log.e("list_data",String.valueOf(record));
                    // The adapter is re-set after every record, so the view reflects the list once
                    // the loop ends.
                    activity.recyclerView.setAdapter(activity.adapter);
                }
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                // A missing error object, message or code throws and ends in the catch's retry
                // dialog.
                error = object.getJSONObject("error");
                Log.e("error", String.valueOf(error));
                String messageError = error.getString("message");
                Log.e("message",messageError);
                activity.progressDialog.dismiss();
                String errorcode = error.getString("code");
                Log.e("errorcode",errorcode);
                // NO_RESULT only shows the empty text, with no dialog.
                if (errorcode.equals("NO_RESULT"))
                {
                    activity.noWithdrawalsText.setVisibility(View.VISIBLE);
                }
                else if (!messageError.equals("Invalid Token")) {
                    // Other failures show both the empty text and the server's own message.
                    activity.noWithdrawalsText.setVisibility(View.VISIBLE);
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(messageError)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new WithdrawalsDismissListener(this));
                    sweetAlertDialog.show();
                }
                activity.progressDialog.dismiss();
                // This check is independent of the code check, so an Invalid Token message opens
                // the session dialog even alongside NO_RESULT.
                if (messageError.equals("Invalid Token"))
                {
                    activity.progressDialog.dismiss();
                    SweetAlertDialog siet = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    siet.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    siet.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new WithdrawalsDismissListener2(this));
                    siet.show();
                }
            } else {
                // Any status other than DONE or FAILED, an empty one included, gets a retry dialog
                // that calls requestWithdrawals through WithdrawalsDialogClickListener.
                activity.progressDialog.dismiss();
                activity.noWithdrawalsText.setVisibility(View.VISIBLE);
                SweetAlertDialog sieve = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sieve.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sieve.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new WithdrawalsDialogClickListener(this));
                sieve.show();
            }
        }
        catch (JSONException e) {
            // A JSONException from any read above ends here, and WithdrawalsRetryClickListener
            // re-sends the withdrawals request.
            activity.progressDialog.dismiss();
            activity.noWithdrawalsText.setVisibility(View.VISIBLE);
            SweetAlertDialog sd = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", sd.getProgressHelper(), sd, "عدم ارتباط با اینترنت", "مشکل در ارتباط با سرور ...", "تلاش مجدد")
                    .setConfirmClickListener(new WithdrawalsRetryClickListener(this)).show();
            e.printStackTrace();
        }
    }
}
