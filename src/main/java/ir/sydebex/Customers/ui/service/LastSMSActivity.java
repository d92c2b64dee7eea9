/*
 * Screen that asks the server for the user's most recent SMS. onCreate reads the saved login,
 * validation and device values from shared preferences into fields, builds a progress dialog,
 * finds the views and then calls requestLastSms. requestLastSms reads those fields to build the
 * POST body, so the order of steps in onCreate matters. The response and error are handled by
 * listener objects that get this activity. The server URL and the act key name both come from
 * native-lib, which the static block loads before the static fields that call it.
 */
package ir.sydebex.Customers.ui.service;

import network.FontHelper;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;

import najva.core.SyntheticHelpers;

import helpers.UiHelper;

import app.navigation.ParamEncoder;

import app.callbacks.LastSmsErrorListener;
import app.callbacks.LastSmsJsonRequest;
import app.callbacks.LastSmsResponseListener;

import ir.sydebex.Customers.EncodeDecodeAES;
import ir.sydebex.Customers.R;

import java.util.HashMap;

import base.MenuClickListener;
import base.BaseActivity;

import org.json.JSONObject;

public class LastSMSActivity extends BaseActivity {

    //Variables
    public Dialog progressDialog;
    public String userId;
    public String companyId;
    public String validatedPhone;
    public String deviceId;
    public String type;
    public String creationDate;
    public String lifeTime;
    public String mobile;
    public String validatedNationalCode;
    public String loginValue;
    public TextView noSmsText;
    public TextView lastSmsText;
    public ImageView menuIcon;
    public SharedPreferences validationPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public String ablePasswordStatus;

    public LastSMSActivity() {
        new EncodeDecodeAES();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_smsactivity);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));

        //set shard preferences
        SharedPreferences ablePasswordPrefs = getSharedPreferences("ablepassword", MODE_PRIVATE);
        // Defaults to "deactive" when no status has been saved.
        ablePasswordStatus = ablePasswordPrefs.getString("ablepassword_status", "deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        validatedNationalCode = validationPrefs.getString("validate_codemelli", "");
        // Empty string when missing. requestLastSms encodes and trims this value to send it as
        // Mobile.
        validatedPhone = validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);

        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);

        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        //retrieve value
        loginValue = loginPrefs.getString("value", null);
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        // companyId and userId stay null when absent and are put into the request body unchanged.
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // Falls back to "123" when no device id has been saved, so deviceId is never null.
        deviceId = macPrefs.getString("DeviceId", "123");

        loginValue = ParamEncoder.encode(loginValue);

        //populate dialog
        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Not cancelable, so back or a tap outside cannot dismiss the dialog while it is shown.
        progressDialog.setCancelable(false);

        //Logs
        Log.e("creationDate", String.valueOf(creationDate));
        // String.valueOf turns a missing value into the text "null", because Log needs a non-null
        // message. deviceId and validatedNationalCode have non-null defaults, so they are passed
        // directly.
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));                                      //Type of user
        Log.e("companyId", String.valueOf(companyId));                            //company Id
        Log.e("userId", String.valueOf(userId));                                  //User Id
        Log.e("Saved_DeviceId", deviceId);                        // deviceId
        Log.e("username_login_saved", validatedNationalCode);     //nationalCode

        //Casting
        menuIcon = findViewById(R.id.menu);
        noSmsText = findViewById(R.id.no_last_sms);
        lastSmsText = findViewById(R.id.last_sms);
        //Get last SMS
        requestLastSms();

        //menu click
        menuIcon.setOnClickListener(new MenuClickListener(this, 20));
    }

    /**
     * Must run after onCreate has set companyId, userId, deviceId, validatedPhone and
     * progressDialog, because it reads them. Each call builds and queues a new request.
     */
    public final void requestLastSms() {
        //send request to server via volley
        // create Hash Map
        HashMap params = UiHelper.createParamMap(progressDialog);
        // The entry's key is the act key name from native-lib, and its value is the string
        // resource one.
        params.put(actKey, getString(R.string.one));   //put act key in map
        mobile = ParamEncoder.encode(validatedPhone);
        // trim removes leading and trailing whitespace from the encoded phone, so the encoder must
        // return a non-null string here.
        params.put("Mobile", mobile.trim());                     // 1 Mobile
        params.put("CompanyId", companyId);              // 2 user Company Id
        params.put("UserId", userId);                    // 3 user Id
        JSONObject lastSmsJsonBody =
                UiHelper.toJsonObject(params, "DeviceId", deviceId, params);        // 4 Device Id

        final RequestQueue queue = FontHelper.getRequestQueue(this);

        //Last sms request
        Request lastSmsRequest = new LastSmsJsonRequest(
                this,
                Request.Method.POST,
                lastSmsUrl,
                lastSmsJsonBody,
                new LastSmsResponseListener(this),
                new LastSmsErrorListener(this));
        //ensure caching
        lastSmsRequest.setShouldCache(true);

        //set time limit to response of 10 seconds
        int socketTimeout = 10000;
        // Volley's defaults are one retry and a backoff multiplier of 1. The first attempt waits
        // 10000 ms and the retry waits 10000 + 10000 × 1 = 20000 ms before the error listener is
        // called.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        lastSmsRequest.setRetryPolicy(policy);

        //add the request
        queue.add(lastSmsRequest);
    }

    /******************************
     * SYSTEM
     ******************************/

    //load native
    static {
        // Static initializers run in textual order, so this block runs before the lastSmsUrl and
        // actKey initializers below, and getUrl and getAct are linked when first called.
        System.loadLibrary("native-lib");
    }

    /**
     * Base server URL from native-lib. lastSmsUrl appends the GetLastSMS path to it.
     */
    public static native String getUrl();

    /******************************
     * URLs
     ******************************/

    public static final String lastSmsUrl = SyntheticHelpers.concat(getUrl(),"Services/V0/Customers/GetLastSMS");

    /******************************
     * Act Keys
     ******************************/
    public static final String actKey = getAct();

    /**
     * Supplies the name under which requestLastSms stores the act value. It is read once into
     * actKey.
     */
    public static native String getAct();


}
