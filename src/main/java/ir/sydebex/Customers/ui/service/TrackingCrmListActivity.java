/*
 * Reads stored session, device and selection values, prepares a non-cancelable progress dialog and
 * an empty list with its adapter, then posts a tracking-list request through loadTrackingCrmList.
 * loadTrackingCrmList reads rclId, phoneNumber, userId, deviceId and progressDialog, so onCreate
 * must fill them before calling it. The request object and both listeners are constructed with
 * this activity. The endpoint URL and the action key come from native code when the class loads.
 */
package ir.sydebex.Customers.ui.service;

import network.FontHelper;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.navigation.ParamEncoder;

import helpers.UiHelper;

import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.MenuClickListener;
import base.BaseActivity;

import callbacks.TrackingListErrorListener;
import callbacks.TrackingListRequest;
import app.callbacks.TrackingListResponseListener;

import app.ui.lists.TrackingAdapter;

import org.json.JSONObject;

public class TrackingCrmListActivity extends BaseActivity {

    //var
    public String loginValue;
    public String creationDate;
    public String lifeTime;
    public String userType;
    public String companyId;
    public String userId;
    public String deviceId;
    public String rclId;
    public String ablePasswordStatus;
    public String nationalCode;
    public String phoneNumber;
    public String mobileNumber;


    //DATA BANK
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public SharedPreferences validationPrefs;


    //UI Connection
    public RecyclerView trackingRecyclerView;
    public TrackingAdapter trackingAdapter;
    public List trackingItems;
    public ImageView menuIcon;
    public Dialog progressDialog;
    public TextView noListText;

    static {
        // Static initialisers run in source order, so the library is loaded before URL and ACT
        // call their native getters.
        System.loadLibrary("native-lib");
    }

    /**
     * Built once per class load: the native base URL with the tracking endpoint path appended.
     */
    public static final String URL = getUrl() + "Services/V0/Common/GetTrackingCrmList";


    public static final String ACT = getAct();

    public native static String getUrl();

    public native static String getAct();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_crm_list);
        // Adding the system-bar-backgrounds flag and clearing the translucent flag are both needed
        // for setStatusBarColor to take effect.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));


        //DATA BANK
        SharedPreferences idRCL = getSharedPreferences("RCL", 0); // 0 -for private mode
        // Empty string when no selection was stored; it is sent as IdSelected.
        rclId = idRCL.getString("ID_RCL", "");
        SharedPreferences savedAblepass = getSharedPreferences("ablepassword", 0); // 0 - for private mode
        ablePasswordStatus = savedAblepass.getString("ablepassword_status", "deactive");
        validationPrefs = getSharedPreferences("Validation_Respond", 0); // 0 - for private mode
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        phoneNumber = validationPrefs.getString("validate_phonenumber", "");
        loginPrefs = getSharedPreferences("Login_Respond", 0); // 0 - for private mode
        macPrefs = getSharedPreferences("Saved_mac", 0); // 0 - for private mode
        getSharedPreferences("Saved_NationalCode", 0);
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // Falls back to "123" when no device id was stored, the same fallback the menu request
        // uses.
        deviceId = macPrefs.getString("DeviceId", "123");


        //progressDialog
        progressDialog = new Dialog(this);
        progressDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);
        //end of progressDialog


        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(userType));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCode);


        //UI
        menuIcon = findViewById(R.id.menu);
        noListText = findViewById(R.id.no_tracking_crm_list);
        trackingRecyclerView = findViewById(R.id.recyclerView_trackingcrm);

        // The list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring itself when items change.
        trackingRecyclerView.setHasFixedSize(true);
        trackingRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        trackingItems = new ArrayList<>();
        // trackingItems starts empty; the raw cast to ArrayList holds because it was created as
        // one.
        trackingAdapter = new TrackingAdapter((ArrayList) trackingItems, this);
        ////////////////////////////////////////////////////////////////////volley
        loadTrackingCrmList();
        menuIcon.setOnClickListener(new MenuClickListener(this, 25));

    }

    /**
     * Each call builds a fresh parameter map and queues a new request, so calling it again
     * reloads; it depends on the fields onCreate set.
     */
    public final void loadTrackingCrmList() {
        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);
        params.put(ACT, getString(R.string.one));
        params.put("IdSelected", rclId);
        // The phone number is encoded and then trimmed before sending, and the encoded form is
        // kept in mobileNumber.
        mobileNumber = ParamEncoder.encode(phoneNumber);
        params.put("Mobile", mobileNumber.trim());
        // userId is null when the login preferences hold no user id; deviceId cannot be null here
        // because of its "123" default.
        params.put("UserId", userId);
        params.put("DeviceId", deviceId);

        JSONObject jsonobject = new JSONObject(params);


        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        Request jsonObjectRequest = new TrackingListRequest(this, Request.Method.POST, URL, jsonobject,
                new TrackingListResponseListener(this),
                new TrackingListErrorListener(this));
        // 10-second timeout; with Volley's default single retry and multiplier 1 the retry gets 20
        // seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }


}
