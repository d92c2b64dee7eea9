/*
 * Turns the reply to a last-SMS request into updates on the LastSMSActivity it holds, branching on
 * the reply's status. DONE puts the message text into lastSmsText. FAILED reveals noSmsText for a
 * NO_RESULT code, opens a login dialog for an "Invalid Token" message, and otherwise offers a
 * retry dialog showing the server's message. Any other status, or a JSON read error, offers a
 * generic retry dialog. Each dialog's click listener receives this object so it can reach the same
 * activity.
 */
package app.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.service.LastSMSActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LastSmsResponseListener implements Response.Listener {

    public final LastSMSActivity activity;

    public LastSmsResponseListener(LastSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String message;
        // The cast requires the request to deliver a JSONObject, and it runs before the try, so a
        // ClassCastException never reaches the catch below.
        JSONObject encrypt_response = (JSONObject) response;
        Log.e("response", String.valueOf(response));

        try {
            // If the status key is absent, getString throws JSONException and control goes to the
            // catch.
            String status = encrypt_response.getString("status");

            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                // The reply is copied through its text before result is read. The result value is
                // then taken as text and parsed again, so it must read as a JSON object with a
                // message key, or the catch runs.
                JSONObject responce_obj = new JSONObject(String.valueOf(encrypt_response));
                Log.e("response_obj", String.valueOf(responce_obj));

                String get_result = responce_obj.getString("result");
                Log.e("result", get_result);
                JSONObject jsonObject_result = new JSONObject(get_result);
                Log.e("jsonObject_result", String.valueOf(jsonObject_result));
                String last_sms = jsonObject_result.getString("message");
                Log.e("message2", last_sms);

                activity.lastSmsText.setText(last_sms);
                // The progress dialog closes only after the text is set. A read error before this
                // point goes to the catch, which dismisses it instead.
                activity.progressDialog.dismiss();

            } else if (status.equals("FAILED")) {
                JSONObject errorRes = encrypt_response.getJSONObject("error");
                // The message is read before "code". A missing "code" throws into the catch after
                // the progress dialog is already dismissed.
                message = errorRes.getString("message");
                activity.progressDialog.dismiss();

                String errorcode = errorRes.getString("code");
                Log.e("errorcode", errorcode);

                // The two checks are independent. A reply with code NO_RESULT and message "Invalid
                // Token" shows noSmsText here and still opens the login dialog below.
                if (errorcode.equals("NO_RESULT")) {
                    activity.noSmsText.setVisibility(View.VISIBLE);
                } else if (!message.equals("Invalid Token")) {
                    // Reached when the code is not NO_RESULT and the message is anything but
                    // "Invalid Token". The message becomes the dialog body, and
                    // LastSmsFailedRetryListener handles confirm.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog
                            .getProgressHelper()
                            .setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog
                            .setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(message)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new LastSmsFailedRetryListener(this))
                            .show();
                }

                // An invalid token opens only this dialog, which leads to login.
                if (message.equals("Invalid Token")) {
                    activity.progressDialog.dismiss();
                    activity.noSmsText.setVisibility(View.VISIBLE);
                    Log.e("error", "Invalid Token");
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog
                            .getProgressHelper()
                            .setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog
                            .setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new LastSmsTokenRetryListener(this))
                            .show();
                }
            } else {
                // Any status besides DONE and FAILED, such as "PENDING", comes here.
                // LastSmsRetryClickListener then calls requestLastSms again.
                activity.progressDialog.dismiss();
                activity.noSmsText.setVisibility(View.VISIBLE);
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog
                        .getProgressHelper()
                        .setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog
                        .setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new LastSmsRetryClickListener(this))
                        .show();
            }
        } catch (JSONException e) {
            // Reached for any absent key or unparsable text in either branch, even after a partial
            // DONE update. LastSmsDialogClickListener repeats the request in the same way
            // LastSmsRetryClickListener does.
            activity.progressDialog.dismiss();
            activity.noSmsText.setVisibility(View.VISIBLE);
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog
                    .getProgressHelper()
                    .setBarColor(Color.parseColor("#A5DC86"));
            sweetAlertDialog
                    .setTitleText("عدم ارتباط با اینترنت")
                    .setContentText("مشکل در ارتباط با سرور ...")
                    .setConfirmText("تلاش مجدد")
                    .setConfirmClickListener(new LastSmsDialogClickListener(this))
                    .show();
            e.printStackTrace();
        }
    }
}
