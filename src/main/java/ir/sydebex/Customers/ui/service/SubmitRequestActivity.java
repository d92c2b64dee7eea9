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
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.DepartmentsResponseListener;
import app.callbacks.SubmitRequestErrorListener;
import app.callbacks.SubmitRequestVolleyRequest;

import app.navigation.ParamEncoder;

import app.ui.lists.DepartmentAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import najva.core.SyntheticHelpers;

import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import base.BaseActivity;
import base.MenuClickListener;

import org.json.JSONObject;

/*
 * SubmitRequestActivity — Shows the departments list for a new service request.
 *
 * Flow:
 *  1. Calls GetDepartments API with { Action, UserId, DeviceId }.
 *  2. DepartmentsResponseListener handles the response.
 *
 * NDK:
 *  - getUrl(), getAct() — JNI constants for API base URL and action code.
 */
public class SubmitRequestActivity extends BaseActivity {



    // -------------------------------------------------------------------------
    // Native method declarations
    // -------------------------------------------------------------------------

    public static native String getUrl();
    public static native String getAct();

    // -------------------------------------------------------------------------
    // Static JNI constants — loaded once at class-initialisation time
    // -------------------------------------------------------------------------

    public static final String getDepartmentsUrl;  // URL for loading the department list
    public static final String actKey2;            // Action code key for department API calls

    // Static initialiser — loads native library and retrieves JNI strings
    static {
        // The library must load before getUrl and getAct run. The static block runs once per class
        // load.
        System.loadLibrary("native-lib");

        String url = getUrl();
        actKey2 = getAct();
        // The department endpoint is the native base URL followed by this path.
        getDepartmentsUrl = SyntheticHelpers.concat(url, "Services/V0/Common/GetDepartments");
    }

    // -------------------------------------------------------------------------
    // UI components
    // -------------------------------------------------------------------------

    // Menu button
    public ImageView menuImage;

    // Vertical RecyclerView showing departments
    public RecyclerView departmentsRecycler;

    // Department data from the API
    public List departments;

    // Adapter for the department list
    public DepartmentAdapter departmentAdapter;

    // Progress dialog shown during the network request
    public Dialog progressDialog2;

    // SharedPreferences — login data, saved device id and validation data
    public SharedPreferences loginPrefs, macPrefs, validationPrefs;

    // User session data loaded from SharedPreferences
    public String companyId, userId, token, creationDate, lifeTime, deviceId, typee, savedUsername;

    // Password feature status (loaded but currently unused in this activity)
    public String passwordStatus2;

    // -------------------------------------------------------------------------
    // onCreate
    // -------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_request);

        /* ---- Status bar styling ---- */
        Window window_submit = this.getWindow();
        window_submit.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);   // allow status bar colour change
        window_submit.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);             // remove translucent flag
        window_submit.setStatusBarColor(getResources().getColor(R.color.DarkBlue));               // dark blue status bar

        // Read password feature status (kept for consistency; not used below)
        SharedPreferences password_Prefs = getSharedPreferences("ablepassword", Context.MODE_PRIVATE);
        passwordStatus2 = password_Prefs.getString("ablepassword_status", "deactive");

        // Read national code and phone from validation prefs
        validationPrefs = getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        savedUsername = validationPrefs.getString("validate_codemelli", "");
        // The phone number is read, but the result is discarded.
        validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        macPrefs = getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        // The handle is fetched, but no value is read from it.
        getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);

        // Encode the session token
        token = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        typee = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // "123" is used only when no DeviceId key was saved.
        deviceId = macPrefs.getString("DeviceId", "123");   // fallback device id

        // Configure the progress dialog used by loadDepartments()
        progressDialog2 = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog2.getWindow());
        progressDialog2.setContentView(R.layout.progress_layout);
        progressDialog2.setCancelable(false);

        // Log loaded values for debugging
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(typee));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", savedUsername);

        menuImage = findViewById(R.id.menu);                              // Menu button
        departmentsRecycler = findViewById(R.id.recyclerView_Departments); // Department list

        departmentsRecycler.setHasFixedSize(true);
        departmentsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        departments = new ArrayList();
        // The adapter is created here but is not attached to departmentsRecycler in this method.
        departmentAdapter = new DepartmentAdapter((ArrayList) departments, this);

        // This runs last because the request uses progressDialog2, userId and deviceId, which are
        // all assigned above.
        loadDepartments();

        // Menu icon click handler
        menuImage.setOnClickListener(new MenuClickListener(this, 24));

    }

    // =========================================================================
    // Load Departments
    // =========================================================================

    /**
     * Shows the progress dialog and fires a POST request to GetDepartments with
     * the user's ID and device id. The response is handled by
     * DepartmentsResponseListener.
     */
    public final void loadDepartments() {
        Map<String, String> params = UiHelper.createParamMap(progressDialog2);
        params.put(actKey2, getString(R.string.one));
        // userId is null when Login_Respond holds no userId.
        params.put("UserId", userId);
        // DeviceId is passed separately to buildRequestJson rather than being put into the map
        // here.
        JSONObject jsonBody = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        int method = Request.Method.POST;
        String url = getDepartmentsUrl;
        SubmitRequestVolleyRequest stringRequest =
                new SubmitRequestVolleyRequest(this, method, url, jsonBody, new DepartmentsResponseListener(this), new SubmitRequestErrorListener(this)
                );
        // Timeout is 10 s with one retry at 20 s, so about 30 s in all before the error listener
        // fires. Unlike the menu requests, no caching flag is set.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

}
