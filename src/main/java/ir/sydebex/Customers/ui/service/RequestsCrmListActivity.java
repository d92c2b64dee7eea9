/*
 * Screen that lists the user's CRM requests from the server. onCreate reads saved login and device
 * values, prepares the progress dialog and a vertical RecyclerView, and creates a
 * RequestCrmAdapter over the empty requestsList. It then calls requestCrmList, which posts only
 * the act key, UserId and DeviceId. The response and error listeners get this activity to handle
 * the result. The base URL and the act key name come from native-lib, which the static block loads
 * before requestsUrl and actKey are set.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;

import najva.core.SyntheticHelpers;

import helpers.UiHelper;

import app.navigation.ParamEncoder;

import callbacks.RequestCrmJsonRequest;
import callbacks.RequestsListErrorListener;
import app.callbacks.RequestsListResponseListener;

import app.ui.lists.RequestCrmAdapter;

import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.MenuClickListener;
import base.BaseActivity;

import org.json.JSONObject;

public class RequestsCrmListActivity extends BaseActivity {

    //Variables
    public List requestsList;
    public Dialog progressDialog;
    public String userId;
    public String companyId;
    public String deviceId;
    public String type;
    public String creationDate;
    public String lifeTime;
    public String validatedNationalCode;
    public String loginValue;
    public TextView noRequestsText;
    public RecyclerView recyclerView;
    public RequestCrmAdapter requestsAdapter;
    public ImageView menuIcon;
    public SharedPreferences validationPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public String ablePasswordStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requests_crm_list);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));

        //set shard preferences
        SharedPreferences ablePasswordPrefs = getSharedPreferences("ablepassword", MODE_PRIVATE);
        // Defaults to "deactive" when nothing has been saved.
        ablePasswordStatus = ablePasswordPrefs.getString("ablepassword_status", "deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        validatedNationalCode = validationPrefs.getString("validate_codemelli", "");
        validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);

        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);

        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        //retrieve value
        loginValue = loginPrefs.getString("value", null);
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // The default "123" stands in when no device id is stored, so DeviceId is always present
        // in the body.
        deviceId = macPrefs.getString("DeviceId", "123");

        loginValue = ParamEncoder.encode(loginValue);

        //populate dialog
        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Not cancelable, so back or an outside tap cannot close it while the request runs.
        progressDialog.setCancelable(false);

        //Logs
        Log.e("creationDate", String.valueOf(creationDate));
        // String.valueOf prints a null preference as "null", because Log requires a non-null
        // message.
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));                                      //Type of user
        Log.e("companyId", String.valueOf(companyId));                            //company Id
        Log.e("userId", String.valueOf(userId));                                  //User Id
        Log.e("Saved_DeviceId", deviceId);                        // deviceId
        Log.e("username_login_saved", validatedNationalCode);     //nationalCode

        //Casting
        menuIcon = findViewById(R.id.menu);
        noRequestsText = findViewById(R.id.no_request_crm_list);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_RequestCrm);
        // Fixed size lets RecyclerView skip measuring itself again when the list contents change.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Created as an ArrayList, so the cast when building the adapter holds, and the adapter
        // works on this same list object.
        requestsList = new ArrayList<>();
        requestsAdapter = new RequestCrmAdapter((ArrayList) requestsList, this);

        //Get requests list
        requestCrmList();

        //menu button click listener
        menuIcon.setOnClickListener(new MenuClickListener(this, 22));

    }

    /**
     * Reads userId, deviceId and progressDialog set in onCreate, so it must run after them. Unlike
     * the other service screens, it sends no CompanyId.
     */
    public final void requestCrmList() {
        //send request to server via volley
        // create Hash Map
        HashMap params = UiHelper.createParamMap(progressDialog);
        // The act value is the string resource two.
        params.put(actKey, getString(R.string.two));
        // userId is null here if no login response was saved.
        params.put("UserId", userId);
        JSONObject requestsCrmBody =
                UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        final RequestQueue queue = FontHelper.getRequestQueue(this);

        //Service request
        Request requestsCrm = new RequestCrmJsonRequest(
                this,
                Request.Method.POST,
                requestsUrl,
                requestsCrmBody,
                new RequestsListResponseListener(this),
                new RequestsListErrorListener(this));

        //set time limit to response of 10 seconds
        int socketTimeout = 10000;
        // Volley's defaults add one retry with backoff multiplier 1, so the waits are 10000 ms and
        // then 20000 ms before RequestsListErrorListener is called.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        requestsCrm.setRetryPolicy(policy);

        //add request to the volley queue
        queue.add(requestsCrm);
    }

    /******************************
     * SYSTEM
     ******************************/

    public static native String getUrl();

    //load native
    static {
        // getUrl is declared above this block, but the declaration's place does not matter. This
        // block precedes the requestsUrl and actKey initializers, which run in textual order after
        // the library is loaded.
        System.loadLibrary("native-lib");
    }

    /******************************
     * URLs
     ******************************/

    public static final String requestsUrl = SyntheticHelpers.concat(getUrl(),"Services/V0/Common/GetRequestsCrmList");

    /******************************
     * Act Keys
     ******************************/
    public static final String actKey = getAct();

    /**
     * Supplies the parameter name used as the act key in requestCrmList. It is read once into
     * actKey.
     */
    public static native String getAct();
}
