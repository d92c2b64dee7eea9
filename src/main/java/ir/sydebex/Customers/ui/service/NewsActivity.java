/*
 * Screen that loads notifications for the user from the server. onCreate reads login and device
 * values from shared preferences, sets up the progress dialog and a vertical RecyclerView, and
 * creates a NewsAdapter over the empty newsList. It then calls requestNews, which builds the POST
 * body from those fields and queues it with Volley. The response and error listener objects get
 * this activity. The base URL and the act key name come from native-lib, which the static block
 * loads before the static fields that call it.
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

import app.callbacks.NewsErrorListener;
import app.callbacks.NewsParamsRequest;
import app.callbacks.NewsResponseListener;

import app.ui.lists.NewsAdapter;

import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.MenuClickListener;
import base.BaseActivity;

import org.json.JSONObject;

public class NewsActivity extends BaseActivity {

    //Variables
    public List newsList;
    public Dialog progressDialog;
    public String userId;
    public String companyId;
    public String deviceId;
    public String type;
    public String creationDate;
    public String lifeTime;
    /**
     * A separate list from newsList. The adapter is built over newsList, not over this one.
     */
    public List news= new ArrayList<>();
    public String validatedNationalCode;
    public String loginValue;
    public TextView errorLayout;
    public RecyclerView recyclerView;
    public NewsAdapter newsAdapter;
    public ImageView menuIcon;
    public SharedPreferences validationPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public String ablePasswordStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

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
        // Falls back to "123" when no device id is stored, so later Log and request calls always
        // get a value.
        deviceId = macPrefs.getString("DeviceId", "123");

        loginValue = ParamEncoder.encode(loginValue);

        //populate dialog
        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Not cancelable, so the user cannot close the dialog with back or an outside tap.
        progressDialog.setCancelable(false);

        //Logs
        Log.e("creationDate", String.valueOf(creationDate));
        // String.valueOf makes a missing preference print as "null", because Log rejects a null
        // message.
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));                                      //Type of user
        Log.e("companyId", String.valueOf(companyId));                            //company Id
        Log.e("userId", String.valueOf(userId));                                  //User Id
        Log.e("Saved_DeviceId", deviceId);                        // deviceId
        Log.e("username_login_saved", validatedNationalCode);     //nationalCode

        //Casting
        menuIcon = findViewById(R.id.menu);
        errorLayout = findViewById(R.id.no_news);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_news);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout when items update.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new ArrayList, so the cast on the next line holds. The adapter and this field share
        // the same list object.
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter((ArrayList) newsList, this);

        //Get News
        requestNews();

        //menu click listener
        menuIcon.setOnClickListener(new MenuClickListener(this, 21));

    }

    //Get news
    public final void requestNews() {
        //send request to server via volley
        // create Hash Map
        HashMap params = UiHelper.createParamMap(progressDialog);
        // The act value here is the string resource five, while LastSMSActivity sends resource one
        // under the same native key name.
        params.put(actKey, getString(R.string.five));                           //Add act key
        params.put("TypeId", getString(R.string.zero));          // news type Id
        params.put("CompanyId", companyId);              // user Company Id
        // companyId and userId come straight from the login preferences and are null if no login
        // response was saved.
        params.put("UserId", userId);                    // user Id
        JSONObject requestJsonBody =
                UiHelper.toJsonObject(params, "DeviceId", deviceId, params);    // user Device Id

        final RequestQueue queue = FontHelper.getRequestQueue(this);

        //Get news request
        Request getNewsRequest = new NewsParamsRequest(
                this,
                Request.Method.POST,
                newsUrl,
                requestJsonBody,
                new NewsResponseListener(this),
                new NewsErrorListener(this)
        );

        //set time limit to response of 10 seconds
        int socketTimeout = 10000;
        // With Volley's default of one retry and backoff multiplier 1, the request gets 10000 ms,
        // then one retry of 20000 ms, before NewsErrorListener runs.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        getNewsRequest.setRetryPolicy(policy);

        //add the request
        queue.add(getNewsRequest);
    }

    /******************************
     * SYSTEM
     ******************************/

    //load native
    static {
        // Static initializers run in textual order, so this block precedes the newsUrl and actKey
        // initializers that call into native-lib.
        System.loadLibrary("native-lib");
    }

    /**
     * Base server URL from native-lib. newsUrl appends the GetNotifications path to it.
     */
    public static native String getUrl();

    /******************************
     * URLs
     ******************************/

    public static final String newsUrl = SyntheticHelpers.concat(getUrl(),"Services/V0/Common/GetNotifications");

    /******************************
     * Act Keys
     ******************************/
    public static final String actKey = getAct();

    /**
     * Supplies the parameter name used as the act key in requestNews. It is read once into actKey.
     */
    public static native String getAct();
}
