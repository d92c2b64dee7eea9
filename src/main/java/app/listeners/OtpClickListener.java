/*
 * Click handler shared by the OTP screen's buttons, with mode choosing the action: 0 verifies the
 * entered PIN, and every other value requests a new SMS code. Both paths show the activity's
 * progress dialog and queue a Volley POST from FontHelper.getRequestQueue; the OtpVerify and
 * OtpSend listeners close that dialog when the reply or error arrives. Sends are counted in the
 * static OtpActivity.resendCount, and at 3 the controls are hidden and a delayed task is posted
 * instead.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import ir.sydebex.Customers.OtpActivity;
import ir.sydebex.Customers.OtpSmsRequest;
import ir.sydebex.Customers.SelectedIdRequest;

import network.FontHelper;

import app.ads.support.TaskRunner;

public class OtpClickListener implements View.OnClickListener {


    /**
     * 0 selects the submit path; any other value selects the send/resend path.
     */
    public final int mode;
    public final OtpActivity activity;

    public OtpClickListener(OtpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                //Submit Button
                activity.storedCode = activity.pinView.getText().toString();

                // An empty PIN does nothing: no dialog is shown and no request is queued.
                if (activity.storedCode != null && !activity.storedCode.isEmpty()) {
                    activity.progressDialog.show();

                    RequestQueue smsQueue = FontHelper.getRequestQueue(activity);

                    // The PIN is already stored in activity.storedCode when this request is built.
                    // Replies go to OtpVerifyResponseListener and failures to
                    // OtpRequestErrorListener.
                    SelectedIdRequest smsRequest = new SelectedIdRequest(activity, Request.Method.POST, activity.smsVerifyUrl,
                            new OtpVerifyResponseListener(activity),
                            new OtpRequestErrorListener(activity));


                    smsQueue.add(smsRequest);
                }
                break;

            default:
                // resendCount is static, so the count is shared by every OtpActivity instance.
                // Once it reaches 3, this branch never increments it, so later clicks keep landing
                // here.
                if (OtpActivity.resendCount == 3) {
                    // Hides the texts, the PIN field, the counter and both buttons, so no input
                    // control is left on screen.
                    activity.secondText.setVisibility(View.GONE);
                    activity.pinView.setVisibility(View.GONE);
                    activity.counterText.setVisibility(View.GONE);
                    activity.submitButton.setVisibility(View.GONE);
                    activity.tryAgainButton.setVisibility(View.GONE);

                    final Handler handler = new Handler();
                    // TaskRunner with code 28 runs after 120000 ms, which is two minutes; the
                    // Handler is bound to the thread handling the click.
                    handler.postDelayed(new TaskRunner(this,28), 120000);
                } else {

                    activity.submitButton.setVisibility(View.VISIBLE);
                    activity.firstText.setVisibility(View.GONE);
                    activity.tryAgainButton.setVisibility(View.INVISIBLE);
                    // Posted to the main looper, so TaskRunner code 29 runs after this click
                    // handler returns rather than inline.
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(activity, 29));
                    activity.progressDialog.show();

                    RequestQueue requestQueue = FontHelper.getRequestQueue(activity);


                    OtpSmsRequest jsObjRequest = new OtpSmsRequest(activity, Request.Method.POST, activity.smsSendUrl,

                            new OtpSendResponseListener(activity),
                            new OtpSendErrorListener(activity));
                    // 10000 ms initial timeout, with Volley's default retry count and backoff
                    // multiplier.
                    jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    requestQueue.add(jsObjRequest);
                    activity.pinView.setVisibility(View.VISIBLE);
                    activity.secondText.setVisibility(View.VISIBLE);
                    // Only this path counts. Starting from 0, three sends bring the count to 3,
                    // and the fourth click takes the hide-and-wait branch.
                    OtpActivity.resendCount++;
                }
                break;
        }
    }


}
