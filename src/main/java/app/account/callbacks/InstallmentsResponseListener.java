/*
 * Handles the installment details reply. A DONE status turns the result's installmentsList into
 * InstallmentRecord objects, keeps those whose balance is not "0" for display and binds the
 * activity's adapter. FAILED and other statuses show the empty-list text or error dialogs, and a
 * reply with missing or mistyped keys lands in the JSON catch. Each status branch and the catch
 * dismiss the progress dialog, and every retry or login dialog gets a listener that receives this
 * object to reach the activity.
 */
package app.account.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import app.model.InstallmentRecord;
import helpers.UiHelper;
import ir.sydebex.Customers.ui.account.PayInstallmentsDetailedActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstallmentsResponseListener implements Response.Listener {
    public final PayInstallmentsDetailedActivity activity;
    public InstallmentsResponseListener(PayInstallmentsDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        JSONObject object2 = null,
                result = null;
        String status = "";


        try{
            status = object.getString("status");
            if (status.equals("DONE")) {
                // The reply is reparsed from its text, and result is read with getString and
                // parsed again, so result may arrive either as a nested object or as an encoded
                // JSON string.
                object2 = new JSONObject(String.valueOf(object));
                String result2 = object2.getString("result");
                result = new JSONObject(result2);
                JSONArray installmentsList = result.getJSONArray("installmentsList");
                Log.e("InstallmentsList", String.valueOf(installmentsList));
                for (int i=0; i<installmentsList.length(); i++) {
                    JSONObject item = installmentsList.getJSONObject(i);
                    // Each item must carry all ten keys; a single missing key aborts the loop and
                    // jumps to the catch, leaving the records already appended in detailList.
                    InstallmentRecord record = new InstallmentRecord(
                            item.getString("idPeyment"),
                            item.getString("idTrans"),
                            item.getString("amountInstallment"),
                            item.getString("delayAmount"),
                            item.getString("totalAmount"),
                            item.getString("receiptAmount"),
                            item.getString("remainingAmount"),
                            item.getString("periodYear"),
                            item.getString("periodMonth"),
                            item.getString("statusName")
                    );
                    activity.detailList.add(record);
                    Log.e("InstallmentsList", String.valueOf(record));
                }
                // The filter walks the whole of detailList, not only the new records; for example,
                // balances "0", "1500", "0" put only the second record into installmentItems.
                for (int i=0; i<activity.detailList.size(); i++) {
                    // The balance is compared as text, so only the exact string "0" is skipped.
                    if (!((InstallmentRecord) activity.detailList.get(i)).balance.equals("0")) {
                        activity.installmentItems.add(activity.detailList.get(i));
                        Log.e("mandeList", String.valueOf(activity.installmentItems));
                    }

                    // The visibility and the adapter are refreshed on each pass, so they end up
                    // matching the final size of installmentItems; if detailList is empty, neither
                    // is touched.
                    if (activity.installmentItems.size() == 0) {
                        activity.noDetailsText.setVisibility(View.VISIBLE);
                    } else {
                        activity.noDetailsText.setVisibility(View.GONE);
                    }
                    activity.detailRecyclerView.setAdapter(activity.adapter);
                }
                activity.progressDialog.dismiss();
            }
            else if (status.equals("FAILED")) {
                // A FAILED reply must hold an error object with a message and a code; if either is
                // missing, control goes to the catch's retry dialog.
                JSONObject error = object.getJSONObject("error");
                Log.e("error", String.valueOf(error));
                String messageError = error.getString("message");
                Log.e("message",messageError);
                activity.progressDialog.dismiss();
                String errorcode = error.getString("code");
                Log.e("errorcode",errorcode);
                if (errorcode.equals("NO_RESULT"))
                {
                    activity.noDetailsText.setVisibility(View.VISIBLE);
                }
                else if (!messageError.equals("Invalid Token")) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(messageError)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new PayInstallmentsDetailedDismissListener(this));
                    sweetAlertDialog.show();
                }
                // This check is separate from the code check above, so an Invalid Token message
                // opens the session dialog even when the code is NO_RESULT.
                if (messageError.equals("Invalid Token"))
                {
                    activity.progressDialog.dismiss();
                    SweetAlertDialog siet = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    siet.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    siet.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new PayInstallmentsDetailedDismissListener2(this));
                    siet.show();
                }
            }
            else {
                // Any status other than DONE or FAILED, an empty one included, is treated as a
                // server problem.
                activity.progressDialog.dismiss();
                activity.noDetailsText.setVisibility(View.VISIBLE);
                SweetAlertDialog sieve = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sieve.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sieve.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new PayInstallmentsDetailedDismissListener3(this));
                sieve.show();
            }
        }
        catch (JSONException e) {
            // The retry button here calls requestInstallmentDetails again through
            // InstallmentsDialogClickListener.
            activity.progressDialog.dismiss();
            activity.noDetailsText.setVisibility(View.VISIBLE);
            SweetAlertDialog sd = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", sd.getProgressHelper(), sd, "عدم ارتباط با اینترنت", "مشکل در ارتباط با سرور ...", "تلاش مجدد")
                    .setConfirmClickListener(new InstallmentsDialogClickListener(this)).show();
            e.printStackTrace();
        }
    }
}
