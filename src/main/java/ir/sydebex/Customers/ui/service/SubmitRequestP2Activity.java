package ir.sydebex.Customers.ui.service;

import helpers.UiHelper;

import network.FontHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callbacks.SubmitRequestJsonRequest;
import app.callbacks.SubmitRequestP2ClickListener;
import app.callbacks.SubmitRequestP2ErrorListener;
import app.callbacks.SubmitRequestP2ResponseListener;
import app.callbacks.SubmitRequestErrorListener2;
import app.callbacks.SubmitRequestParamsRequest;
import app.callbacks.SubmitRequestResponseListener;

import app.navigation.ParamEncoder;

import najva.core.SyntheticHelpers;

import ir.sydebex.Customers.R;

import java.util.Map;

import base.BaseActivity;

import org.json.JSONObject;

/*
 * SubmitRequestP2Activity — Shows the selected department and a form for the
 * service request.
 *
 * Flow:
 *  1. onCreate(): reads saved session + selected department from SharedPreferences.
 *  2. A GetCustomerCrm request is fired; SubmitRequestP2ResponseListener handles the response.
 *  3. sendRequest() fires the SubmitRequestsCrm POST with the request fields.
 *
 * NDK:
 *  - getUrl(), getAct() — JNI base URL and action code strings.
 */
public class SubmitRequestP2Activity extends BaseActivity {

    // -------------------------------------------------------------------------
    // Native method declarations
    // -------------------------------------------------------------------------

    public static native String getUrl();
    public static native String getAct();

    // -------------------------------------------------------------------------
    // Static JNI constants
    // -------------------------------------------------------------------------

    public static final String baseUrl;   // API base URL
    public static final String actKey3;   // Action code key

    // Static initialiser — loads the native library and retrieves JNI strings
    static {
        // The library must load before getUrl and getAct are called.
        System.loadLibrary("native-lib");

        String url = getUrl();
        // The base URL is kept whole. Each instance appends its endpoint paths in the constructor.
        baseUrl = url;
        actKey3 = getAct();
    }

    // -------------------------------------------------------------------------
    // API endpoint URLs (built from baseUrl when the activity is constructed)
    // -------------------------------------------------------------------------

    public String customerCrmUrl;       // URL to load the customer's CRM data
    public String submitRequestsUrl;    // URL to submit the service request

    // Constructor — builds URL strings from the static baseUrl
    public SubmitRequestP2Activity() {
        // Instance construction follows class initialisation, so baseUrl is already set. Both URLs
        // share that base but are built with different helpers.
        this.customerCrmUrl = UiHelper.buildUrl(new StringBuilder(), baseUrl, "Services/V0/Common/GetCustomerCrm");
        this.submitRequestsUrl = SyntheticHelpers.concat(baseUrl, "Services/V0/Common/SubmitRequestsCrm");
    }

    // -------------------------------------------------------------------------
    // Instance fields
    // -------------------------------------------------------------------------

    public ImageView menuButton;            // Menu button

    // Form fields
    public EditText firstNameInput;         // First name input
    public EditText lastNameInput;          // Last name input
    public EditText nationalCodeField;      // National ID input
    public EditText descriptionField;       // Request description input

    public TextView departmentTypeView;     // Label showing the selected department name

    public Button submitButton;             // Submit button

    // Session fields loaded from SharedPreferences
    public String token, creationDate, lifeTime, type, companyId2, userId2, deviceId2;

    // User data: saved national code and mobile, name fields, encoded national code
    public String savedUsername, mobile, firstName, lastName, nationalCode;

    // Selected department from SharedPreferences
    public String departmentId, departmentName;

    // Request values: description, encoded mobile, request id
    public String description, mobileValue, requestId;

    // Progress dialog shown during network calls
    public Dialog progressDialog;

    // SharedPreferences references
    public SharedPreferences loginPrefs3, macPrefs2, validationPrefs2, departmentPrefs;

    // -------------------------------------------------------------------------
    // onCreate
    // -------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_request_p2);

        /* ---- Status bar styling ---- */
        Window window_submit2 = this.getWindow();
        window_submit2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window_submit2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window_submit2.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        // Read password feature status (not used below)
        getSharedPreferences("ablepassword", Context.MODE_PRIVATE).getString("ablepassword_status", "deactive");

        /* ---- Read user data saved from previous screens ---- */

        // nationalCode (savedUsername) and mobile from Validation prefs
        validationPrefs2 = getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        savedUsername = validationPrefs2.getString("validate_codemelli", "");
        mobile = validationPrefs2.getString("validate_phonenumber", "");

        // Selected department
        departmentPrefs = getSharedPreferences("ID_DepartmentSR", Context.MODE_PRIVATE);
        // Both values fall back to "" when no department was saved. The label then shows blank and
        // an empty DepartmentId is sent.
        departmentId = departmentPrefs.getString("ID_DepartmentSR_id", "");
        departmentName = departmentPrefs.getString("ID_DepartmentSR_departmentName", "");

        // Session token and device ID
        loginPrefs3 = getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        macPrefs2 = getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);

        token = ParamEncoder.encode(loginPrefs3.getString("value", null));
        creationDate = loginPrefs3.getString("creationDate", null);
        lifeTime = loginPrefs3.getString("lifeTime", null);
        type = loginPrefs3.getString("type", null);
        companyId2 = loginPrefs3.getString("companyId", null);
        userId2 = loginPrefs3.getString("userId", null);
        // "123" is used only when no DeviceId key was saved.
        deviceId2 = macPrefs2.getString("DeviceId", "123");

        // Configure the progress dialog
        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);

        // Debug logs
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId2));
        Log.e("userId", String.valueOf(userId2));
        Log.e("Saved_DeviceId", deviceId2);
        Log.e("username_login_saved", savedUsername);

        /* ---- Assign view references ---- */

        menuButton = findViewById(R.id.menu);
        departmentTypeView = findViewById(R.id.departmentType_SR);
        firstNameInput = findViewById(R.id.name_SR);
        lastNameInput = findViewById(R.id.lastname_SR);
        nationalCodeField = findViewById(R.id.shenase_SR);
        descriptionField = findViewById(R.id.sharh_SR);
        submitButton = findViewById(R.id.btn_submit_SR);

        // Show the selected department name
        departmentTypeView.setText(departmentName);

        /* ---- Request the customer's CRM data ---- */

        Map<String, String> params = UiHelper.createParamMap(progressDialog);
        params.put(actKey3, getString(R.string.one));
        // The encoded national code is trimmed for Param. sendRequest encodes it again and sends
        // it untrimmed.
        nationalCode = ParamEncoder.encode(savedUsername);
        params.put("Param", nationalCode.trim());
        params.put("UserId", userId2);
        params.put("CompanyId", companyId2);
        // UserType carries the session's user type.
        params.put("UserType", type);
        JSONObject jsonBody = UiHelper.toJsonObject(params, "DeviceId", deviceId2, params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        int method = Request.Method.POST;
        String url = customerCrmUrl;
        SubmitRequestJsonRequest stringRequest =
                new SubmitRequestJsonRequest(this, method, url, jsonBody, new SubmitRequestP2ResponseListener(this), new SubmitRequestP2ErrorListener(this)
                );
        // Timeout is 10 s with one retry at 20 s, so about 30 s before the error listener fires.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

        /* ---- Click listeners ---- */

        // Menu button click
        menuButton.setOnClickListener(new SubmitRequestP2ClickListener(this, 0));

        // Submit button click
        submitButton.setOnClickListener(new SubmitRequestP2ClickListener(this, 1));
    }

    // =========================================================================
    // sendRequest — builds and fires the SubmitRequestsCrm POST
    // =========================================================================

    /**
     * Shows the progress dialog and submits the service request with the
     * encoded national code and mobile number and the form values.
     *
     * @param submitRequestP2Activity The activity whose values are sent.
     */
    public static void sendRequest(SubmitRequestP2Activity submitRequestP2Activity) {
        // Fields are read at call time. firstName, lastName, description and requestId are not
        // assigned in onCreate, so they are null unless set before this call.
        Map<String, String> params = UiHelper.createParamMap(submitRequestP2Activity.progressDialog);

        // Action code
        params.put(actKey3, submitRequestP2Activity.getString(R.string.one));

        // National code and phone are sent encoded
        submitRequestP2Activity.nationalCode = ParamEncoder.encode(submitRequestP2Activity.savedUsername);
        submitRequestP2Activity.mobileValue = ParamEncoder.encode(submitRequestP2Activity.mobile);

        params.put("NationalCode", submitRequestP2Activity.nationalCode);
        params.put("FirstName", submitRequestP2Activity.firstName);
        params.put("LastName", submitRequestP2Activity.lastName);
        params.put("Mobile", submitRequestP2Activity.mobileValue);
        params.put("DepartmentId", submitRequestP2Activity.departmentId);
        // StatusId "2" and TrackingPeriod "0" are fixed and sent on every submission.
        params.put("StatusId", "2");
        params.put("TrackingPeriod", "0");
        params.put("Description", submitRequestP2Activity.description);
        // IdSelected is always sent as an empty string.
        params.put("IdSelected", "");
        params.put("Id", submitRequestP2Activity.requestId);
        params.put("UserId", submitRequestP2Activity.userId2);
        params.put("CompanyId", submitRequestP2Activity.companyId2);
        params.put("UserType", submitRequestP2Activity.type);
        // DeviceId is added by buildRequestJson, not put into the map directly.
        JSONObject jsonBody = UiHelper.toJsonObject(params, "DeviceId", submitRequestP2Activity.deviceId2, params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(submitRequestP2Activity);
        int method = Request.Method.POST;
        String url = submitRequestP2Activity.submitRequestsUrl;
        SubmitRequestParamsRequest stringRequest =
                new SubmitRequestParamsRequest(submitRequestP2Activity, method, url, jsonBody, new SubmitRequestResponseListener(submitRequestP2Activity), new SubmitRequestErrorListener2(submitRequestP2Activity)
                );
        // Timeout is 10 s with one retry at 20 s, about 30 s in all. No caching flag is set on
        // this submission.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

}
