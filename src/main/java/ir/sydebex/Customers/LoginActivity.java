/*
 * Login screen that collects a national code and a phone number and prepares device details for
 * later requests. onCreate records the wlan0 hardware address as a device id and the maker and
 * model as a device name in preferences, requests SMS permissions, and wires the login button,
 * date text and privacy text to LoginClickListener with indexes 0, 1 and 2. The static helpers
 * sendValidationRequest and sendSmsRequest put a non-cancelable progress dialog in progressDialog
 * and queue Volley POST requests to URLs built from a base URL supplied by native code. Their
 * response and error listeners receive the activity. The static smsSent flag lets only one SMS
 * request through until a new LoginActivity is created.
 */
package ir.sydebex.Customers;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.karumi.dexter.Dexter;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import base.BaseActivity;
import network.FontHelper;
import app.listeners.LoginClickListener;
import app.listeners.LoginErrorListener2;
import app.listeners.LoginErrorListener3;
import app.listeners.LoginResponseListener3;
import app.listeners.PermissionLogListener;
import app.listeners.SmsSendResponseListener;
import helpers.UiHelper;

public class LoginActivity extends BaseActivity implements NumberPicker.OnValueChangeListener {

    public EditText nationalCodeInput, phoneInput;
    public Button login_btn;

    public Dialog progressDialog;

    public TextView date_txt, privacy_police;

    public SharedPreferences pref_smsVerify;

    public String smsVerify_retrun = null;

    public String myRetrunedCode_decoded = null;

    public String my_return;
    public String my_message;
    public String my_token;

    public String savedUsername;
    public String savedPhone, deviceId;

    public Boolean isVerified = Boolean.FALSE;

    public SharedPreferences pref;
    public SharedPreferences spareSmsPrefs, spareDevicePrefs, savedLoginPrefs;
    public String validationNationalCode, validationPhoneNumber, birthDate;

    public SharedPreferences smsreceived_res_pref;
    public SharedPreferences deviceNamePref;

    public SharedPreferences ablefingerpref;
    public SharedPreferences ablepasswordpref;
    public SharedPreferences logininbypassword;

    static {
        System.loadLibrary("native-lib");
    }

    public static final String credentialTwo = getCredentialPtwo();
    public static final String credentialOne = getCredentialPone();
    public static final String actCode = getAct();


    public static final String baseUrl = getUrl();

    /**
     * Built per instance when the object is created, so all three endpoints share the native base
     * URL.
     */
    public String validationUrl = baseUrl + "Services/V0/App/ValidationMobile";
    public String identityInquiryUrl = baseUrl + "Services/V0/App/IdentityInquiry";
    public String smsSendUrl = baseUrl + "Services/V0/App/smsSend";

    /**
     * Static, so it is shared by every instance: sendSmsRequest sets it and onCreate clears it.
     */
    public static boolean smsSent = false;


    public String activityCode_done;

    public static native String getCredentialPtwo();

    public static native String getCredentialPone();

    public static native String getAct();

    public static native String getUrl();


    public String pageUrl = "https://cardservice.example/Views/Home/Pages?Page_Id=4";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A new login screen (after logout or an expired session) may send its SMS again.
        smsSent = false;


        Window window = LoginActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.OrangeDark));


        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar_login);
        // The inflated view replaces the custom view set on the line before. Its parent is then
        // cast to Toolbar and given zero insets so the view can span the full width.
        View view = getLayoutInflater().inflate(R.layout.custom_toolbar_login, null);
        view.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
        );
        getSupportActionBar().setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);


        //getting device id
        try {
            // Only the interface named "wlan0" is used; a null hardware address stops the search,
            // and any exception leaves deviceId null without saving anything.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) break;

                StringBuilder buf = new StringBuilder();
                // Each byte becomes two lowercase hex digits followed by a colon, for example
                // {0x0A, 0x1B} gives "0a:1b:". The next line removes the trailing colon.
                for (int idx = 0; idx < mac.length; idx++) buf.append(Integer.toHexString(mac[idx] & 0xFF).length() == 1 ? "0".concat(Integer.toHexString(mac[idx] & 0xFF)).concat(":") : Integer.toHexString(mac[idx] & 0xFF).concat(":"));

                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                deviceId = buf.toString();

                SharedPreferences sharedPreferences = getSharedPreferences("SavedDeviceId", MODE_PRIVATE);
                SharedPreferences.Editor myEdit = sharedPreferences.edit();
                myEdit.putString("DeviceId", deviceId);
                // commit writes synchronously, so the id is stored before onCreate continues.
                myEdit.commit();

                break;

            }
        } catch (Exception ex) {
        } // exceptions are ignored


        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A name is stored only when the model does not already start with the manufacturer, for
        // example manufacturer "maker" and model "Tab 7" store "Maker Tab 7". Otherwise the name
        // is only logged.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            Log.e("getDeviceName-model", capitalize(model));
            capitalize(model);
        } else {
            Log.e("DeviceName-manufacturer", capitalize(manufacturer) + " " + model);
            SharedPreferences shp = getSharedPreferences("DeviceName", MODE_PRIVATE);
            SharedPreferences.Editor mEdit = shp.edit();
            mEdit.putString("DeviceName_Saved", capitalize(manufacturer) + " " + model);
            mEdit.commit();


            capitalize(manufacturer);
        }


        getSharedPreferences("smsVerify_Respond", MODE_PRIVATE).getString("smsVerify_Saved", "");

        getSharedPreferences("DeviceName", MODE_PRIVATE).getString("DeviceName_Saved", "");



        // Missing saved credentials fall back to empty strings, not null.
        pref = getSharedPreferences("SavedLogin", MODE_PRIVATE);
        savedUsername = pref.getString("str_username_login", "");
        savedPhone = pref.getString("str_phone_login", "");

        ablefingerpref = getSharedPreferences("ablefingerprint", MODE_PRIVATE);
        ablepasswordpref = getSharedPreferences("ablepassword", MODE_PRIVATE);
        logininbypassword = getSharedPreferences("loginviapassword", MODE_PRIVATE);

        ablefingerpref.getString("ablefingerprint_status", "deactive");
        ablepasswordpref.getString("ablepassword_status", "deactive");
        logininbypassword.getString("loginviapassword_txt", "deactive");



        nationalCodeInput = findViewById(R.id.login_codemelli);
        phoneInput = findViewById(R.id.login_phonenumber);

        nationalCodeInput.setGravity(Gravity.CENTER_HORIZONTAL);
        phoneInput.setGravity(Gravity.CENTER_HORIZONTAL);


        login_btn = findViewById(R.id.login_btn);


        date_txt = findViewById(R.id.date_txt);
        privacy_police = findViewById(R.id.privacy_police);


        // Permission results go to PermissionLogListener with index 1, the index used for SMS.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECEIVE_SMS
                )
                .withListener(new PermissionLogListener(this, 1))
                .check();


        // A single listener class serves all three views, and the index selects the action.
        login_btn.setOnClickListener(new LoginClickListener(this, 0));

        date_txt.setOnClickListener(new LoginClickListener(this, 1));


        privacy_police.setOnClickListener(new LoginClickListener(this, 2));


    }


    /**
     * Only logs the new value; nothing else here reacts to picker changes.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Log.i("value is", "" + newVal);
    }


    /**
     * Each call creates a new progress dialog and overwrites the field, then queues the
     * mobile-check POST. In Volley's DefaultRetryPolicy the arguments mean an initial timeout of 0
     * ms, one retry and a backoff multiplier of 1.
     */
    public static void sendValidationRequest(LoginActivity activity) {

        activity.progressDialog = new Dialog(activity);

        UiHelper.setWindowBackground(0, activity.progressDialog.getWindow());

        activity.progressDialog.setContentView(R.layout.progress_layout);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        RequestQueue rq = FontHelper.getRequestQueue(activity);

        MobileCheckRequest request = new MobileCheckRequest(
                activity,
                Request.Method.POST,
                activity.validationUrl,
                new LoginResponseListener3(activity),
                new LoginErrorListener3(activity));

        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        rq.add(request);


    }

    /**
     * The dialog is created on every call but shown only when the request is really queued. While
     * smsSent is true, a call just replaces progressDialog with a dialog that is never shown.
     */
    public static void sendSmsRequest(LoginActivity activity) {

        activity.progressDialog = new Dialog(activity);

        UiHelper.setWindowBackground(0, activity.progressDialog.getWindow());

        activity.progressDialog.setContentView(R.layout.progress_layout);
        activity.progressDialog.setCancelable(false);
        Log.e("sms sent", "sms sent");

        // the SMS request is sent only once
        if (!smsSent) {
            Log.e("sms sent2", "sms sent");
            smsSent = true;
            activity.progressDialog.show();

            RequestQueue rq = FontHelper.getRequestQueue(activity);

            LoginSmsRequest request = new LoginSmsRequest(
                    activity,
                    Request.Method.POST,
                    activity.smsSendUrl,
                    new SmsSendResponseListener(activity),
                    new LoginErrorListener2(activity));

            request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
            rq.add(request);

        }
    }


    /**
     * Uppercases only the first character, for example "tab" gives "Tab"; an empty string returns
     * "" and a null argument throws NullPointerException.
     */
    public final String capitalize(String str) {
        if (str.length() == 0) return "";
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }





}
