/*
 * Handles the JSON reply for UpdateActivity. With status DONE, a result message containing a fixed
 * Persian phrase opens a warning dialog whose confirm button passes the message and result.url to
 * WebsiteOpenListener; any other message is shown as a toast. With FAILED, the error message is
 * toasted, and Invalid Token also opens a session dialog. Other statuses and missing JSON fields
 * show fixed toasts.
 */
package ir.sydebex.Customers;

import network.FontHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import app.ads.support.DialogClickDispatcher;
import app.listeners.WebsiteOpenListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateResponseListener implements Response.Listener {

    public final UpdateActivity updateActivity;

    public UpdateResponseListener(UpdateActivity updateActivity) {
        this.updateActivity = updateActivity;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONObject. The cast sits outside the try block, so a wrong type
        // is not caught here.
        JSONObject jsonObject = (JSONObject) response;
        try {
            String status = jsonObject.getString("status");
            if (status.equals("DONE")) {
                JSONObject result = jsonObject.getJSONObject("result");
                Log.e("result", String.valueOf(result));
                // message is read before the branch, so a DONE reply without result.message falls
                // to the catch block before any dialog or toast is shown.
                String message = result.getString("message");
                if (message.contains("دریافت بروزرسانی جدید")) {
                    // url is read only in the update branch. For example, status DONE with message
                    // ok skips this branch, is shown as a toast, and needs no url field.
                    String url = result.getString("url");

                    new SweetAlertDialog(updateActivity, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("به روز رسانی در دسترس")
                            .setContentText(message)
                            .setConfirmText("به روز رسانی")
                            .setConfirmClickListener(new WebsiteOpenListener(this, message, url))
                            .show();
                } else {
                    Toast.makeText(updateActivity, message, Toast.LENGTH_SHORT).show();
                }
                // The progress dialog is dismissed after the dialog or toast appears. If reading
                // url fails, the catch block dismisses it instead.
                updateActivity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                JSONObject error = jsonObject.getJSONObject("error");
                Log.e("error", String.valueOf(error));
                String message = error.getString("message");
                Log.e("message", message);
                // Every FAILED message is toasted, so an Invalid Token reply shows both this toast
                // and the dialog below.
                Toast.makeText(updateActivity, message, Toast.LENGTH_SHORT).show();
                updateActivity.progressDialog.dismiss();
                if (message.equals("Invalid Token")) {
                    Typeface typeFace = FontHelper.getFont(updateActivity, R.font.iransans);
                    ProgressDialog progressDialog = new ProgressDialog(updateActivity);
                    TextView myMsg = new TextView(updateActivity);
                    myMsg.setTypeface(typeFace);
                    myMsg.setTextSize(20f);
                    myMsg.setText("نشست منقضی شده است");
                    myMsg.setGravity(Gravity.CENTER);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(updateActivity);
                    builder1.setCustomTitle(myMsg);
                    builder1.setMessage("لطفا دوباره وارد شوید");
                    builder1.setCancelable(false).setPositiveButton("متوجه شدم!",
                            new DialogClickDispatcher(this, 6));
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            } else {
                updateActivity.progressDialog.dismiss();
                Toast.makeText(updateActivity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Log.e("onErrorResponse", e.toString());
            updateActivity.progressDialog.dismiss();
            Toast.makeText(updateActivity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

}
