/*
 * Handles the submit response for SubmitRequestP2Activity, closing its progress dialog in every
 * branch the JSON catch covers. DONE shows the server's success message and leads back to
 * MainActivity; FAILED toasts the server's error message and, for Invalid Token, adds a dialog
 * leading to LoginActivity. Other statuses and JSON errors show dialogs that resend the request
 * through sendRequest.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import network.FontHelper;
import helpers.UiHelper;
import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitRequestResponseListener implements Response.Listener {

    public final SubmitRequestP2Activity activity;

    public SubmitRequestResponseListener(SubmitRequestP2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Log.e("response", String.valueOf(response));
        String status;
        try {
            // A response that isn't a JSONObject throws ClassCastException, which the
            // JSONException catch does not handle.
            JSONObject responseJSONObject = (JSONObject) response;
            status = responseJSONObject.getString("status");
            Log.e("Status", status);
            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                // result must be a nested JSON object holding message; otherwise the JSONException
                // catch below takes over.
                JSONObject jsonObject = responseJSONObject.getJSONObject("result");
                Log.e("result", String.valueOf(jsonObject));
                String message = jsonObject.getString("message");
                Log.e("message", message);
                // Confirming goes through MainNavigateClick to MainActivity in a fresh task.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog.setTitleText("موفق")
                        .setContentText(message)
                        .setConfirmText("تایید")
                        .setConfirmClickListener(new MainNavigateClick(this))
                        .show();
                // Dismissed only after the success dialog is shown; an exception before this point
                // is caught and dismisses it there instead.
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                JSONObject jsonError = responseJSONObject.getJSONObject("error");
                Log.e("error", String.valueOf(jsonError));
                String message2 = jsonError.getString("message");
                Log.e("message", message2);
                // Dismissed before the toast so the wait ends even when no dialog follows.
                activity.progressDialog.dismiss();
                // The toast appears for every FAILED response; only Invalid Token adds the dialog
                // below.
                Toast.makeText(activity, message2, Toast.LENGTH_SHORT).show();
                if (message2.equals("Invalid Token")) {
                    Typeface font = FontHelper.getFont(activity, R.font.iransans);
                    TextView textView = new TextView(activity);
                    textView.setTypeface(font);
                    textView.setTextSize(20);
                    textView.setText("نشست منقضی شده است");
                    textView.setGravity(Gravity.CENTER);
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    // The confirm goes through LoginNavigateClick, which opens LoginActivity and
                    // clears the task, so the request is not resent.
                    sweetAlertDialog.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره تلاش کنید !")
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new LoginNavigateClick(this))
                            .show();
                }
            } else {
                // Any status other than DONE or FAILED; the confirm resends through
                // SubmitRetryClick.
                activity.progressDialog.dismiss();
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog.setTitleText("مشکل در ارتباط با سرور ...")
                        .setContentText("لطفا دوباره تلاش کنید !")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new SubmitRetryClick(this))
                        .show();
            }
        } catch (JSONException e) {
            // Reached when status, result, error or message is missing; the confirm resends
            // through SubmitRequestCloseClick.
            activity.progressDialog.dismiss();
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", sweetAlertDialog.getProgressHelper(), sweetAlertDialog, "مشکل در ارتباط با سرور ...", "لطفا دوباره تلاش کنید !", "تلاش مجدد")
                    .setConfirmClickListener(new SubmitRequestCloseClick(this)).show();
            e.printStackTrace();
        }
    }
}
