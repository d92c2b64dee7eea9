/*
 * Runs the one-time-code step of login. onCreate reads the device id, validation response, SMS id
 * and device name from four preference files. It styles a PinView for code entry and starts a
 * 120-second countdown on counterText through VisibilityTracker. The submit and try-again buttons
 * both go to OtpClickListener. The static login method shows the blocking progress dialog and
 * queues an OtpVerifyRequest to the Login service. Server URL and keys come from native-lib.
 */
package ir.sydebex.Customers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.chaos.view.PinView;

import base.BaseActivity;

import helpers.UiHelper;

import holders.ActivityHolder;

import app.listeners.OtpClickListener;
import app.listeners.OtpLoginErrorListener;
import app.listeners.OtpLoginResponseListener;

import network.FontHelper;

import view.visibility.VisibilityTracker;

/**
 * @noinspection ALL
 */
public class OtpActivity extends BaseActivity {
    public Button submitButton;
    public Button tryAgainButton;
    public PinView pinView;
    public TextView counterText;
    public TextView firstText;
    public TextView secondText;
    public String storedCode;
    public SharedPreferences validateRespondPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences smsVerifyPrefs;
    public String deviceName;
    public String deviceId;
    public String savedName;
    public String savedPhone;
    public String smsId;
    public Dialog progressDialog;
    /**
     * Static, so one value is shared by every instance and lasts as long as the process.
     */
    public static long resendCount = 0;
    /**
     * These instance fields read the static baseUrl declared further down. That works because
     * class initialization, including the native calls, finishes before any instance is created.
     */
    public String loginUrl = UiHelper.buildUrl(new StringBuilder(), baseUrl, "Services/V0/Account/Login");
    public String smsVerifyUrl = baseUrl + "Services/V0/App/smsVerify";
    public String smsSendUrl = baseUrl + "Services/V0/App/smsSend";
    public String validateCodeMelli;
    public String validatePhoneNumber;

    public OtpActivity() {
    }

    public static native String getUrl();

    public static native String getAct();

    public static native String getAplcmain();

    public static native String getCredentialPtwo();

    public static native String getCredentialPone();

    static {
        // Loads native-lib ahead of the static fields below, which call its methods in textual
        // order.
        System.loadLibrary("native-lib");
    }

    public static final String actKey = getAct();
    public static final String aplcMainKey = getAplcmain();
    public static final String baseUrl = getUrl();
    public static final String credentialTwo = getCredentialPtwo();
    public static final String credentialOne = getCredentialPone();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        Window window = this.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(this.getResources().getColor(R.color.OrangeDark));

        SharedPreferences savedMacPrefs = this.getSharedPreferences("Saved_mac", 0);
        // Missing values default to "" in this activity, so DeviceId is empty here rather than the
        // "123" used on other screens.
        deviceId = savedMacPrefs.getString("DeviceId", "");
        validateRespondPrefs = this.getSharedPreferences("Validation_Respond", 0);
        validateCodeMelli = validateRespondPrefs.getString("validate_codemelli", "");
        validatePhoneNumber = validateRespondPrefs.getString("validate_phonenumber", "");
        SharedPreferences smsSendRespondPrefs = this.getSharedPreferences("smsSend_Respond", 0);
        smsId = smsSendRespondPrefs.getString("smsSend_Id", "");
        SharedPreferences deviceNamePrefs = this.getSharedPreferences("DeviceName", 0);
        deviceName = deviceNamePrefs.getString("DeviceName_Saved", "");

        submitButton = (Button) this.findViewById(R.id.submit_otp);
        tryAgainButton = (Button) this.findViewById(R.id.try_again_otp);
        counterText = (TextView) this.findViewById(R.id.counter_otp);
        firstText = (TextView) this.findViewById(R.id.textView0);
        secondText = (TextView) this.findViewById(R.id.textView1);

        progressDialog = new Dialog(OtpActivity.this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);

        pinView = this.findViewById(R.id.PinViewOTP);
        pinView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        pinView.setItemWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        pinView.setItemRadius(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
        pinView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
        pinView.setLineWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
        pinView.setAnimationEnable(true);
        pinView.setCursorVisible(false);
        pinView.setCursorWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));

        // The deadline is elapsedRealtime plus 120 000 ms, on a clock that ignores wall-clock
        // changes, with a 1000 ms step. Started at 50 000 ms, the deadline is 170 000 ms.
        new VisibilityTracker().track(counterText, SystemClock.elapsedRealtime() + 120000L, 1000L, new ActivityHolder(this));

        // Both buttons share OtpClickListener; code 0 is submit and code 1 is try again.
        submitButton.setOnClickListener(new OtpClickListener(this, 0));
        tryAgainButton.setOnClickListener(new OtpClickListener(this, 1));

    }

    /**
     * Called with the activity rather than on it. The dialog is shown before the request is queued
     * and, being non-cancelable, stays up until dismissed elsewhere. Method 1 is Volley's POST,
     * and the retry policy gives 10 000 ms, then 20 000 ms on the single retry.
     */
    public static void login(OtpActivity otpActivity) {
        otpActivity.progressDialog.show();
        RequestQueue requestQueue = FontHelper.getRequestQueue(otpActivity);
        OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(otpActivity, 1, otpActivity.loginUrl, new OtpLoginResponseListener(otpActivity), new OtpLoginErrorListener(otpActivity));
        otpVerifyRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(otpVerifyRequest);
    }
}
