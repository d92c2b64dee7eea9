/*
 * Shows the customer's transaction list. onCreate reads the national code, login data and device
 * id from SharedPreferences, then prepares a progress dialog and an empty list with its adapter.
 * loadTransactions then posts these values as JSON to the GetCustomerTransactions service. The
 * response and error listeners are given this activity, so they can reach its public fields, such
 * as transactions, adapter, recyclerView, noTransText and progressDialog. The base URL and the
 * name of the action parameter come from the native library, which the static block loads before
 * those static finals are computed.
 */
package ir.sydebex.Customers;

import app.account.list.TransFRAdapter;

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

import base.BaseActivity;
import base.MenuClickListener;

import app.navigation.ParamEncoder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import helpers.UiHelper;

import app.listeners.TransListErrorListener;
import app.listeners.TransListResponseListener;

import network.FontHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TransListReportActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TransFRAdapter adapter;
    public ImageView menuImage;

    public TextView noTransText;

    public SharedPreferences validationPrefs, loginPrefs, macPrefs;

    public String companyId, userId;
    public String ablePasswordStatus, loginValue, type, creationDate, lifeTime, deviceId, nationalCode, encodedNationalCode;

    public List transactions;
    public Dialog progressDialog;
    public List items = new ArrayList<>();

    static {
        // The library has to load here because transListUrl and actKey call native methods while
        // the class initialises. If loading fails, an UnsatisfiedLinkError stops the class from
        // being used.
        System.loadLibrary("native-lib");
    }

    // دریافت URL پایه
    public native static String getUrl();
    public native static String getAct();   // پارامتر actKey از NDK
    /**
     * Static initialisers run in textual order, so this call comes after the library load above.
     */
    public static final String transListUrl = getUrl() + "Services/V0/Common/GetCustomerTransactions";
    public static final String actKey = getAct();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_list_report);

        // تغییر رنگ نوار وضعیت
        Window window = getWindow();
        // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        SharedPreferences passwordPrefs = getSharedPreferences("ablepassword", 0);
        ablePasswordStatus = passwordPrefs.getString("ablepassword_status", "deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", 0);
        // The default is "", so ParamEncoder.encode and Log.e below always get a non-null string.
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        String phoneNumber = validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", 0);
        macPrefs = getSharedPreferences("Saved_mac", 0);
        getSharedPreferences("Saved_NationalCode", 0);

        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // The "123" default matches what the login requests send when no device id exists.
        deviceId = macPrefs.getString("DeviceId", "123");

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Because the dialog is not cancelable, the back key or a touch outside it cannot dismiss
        // it.
        progressDialog.setCancelable(false);

        // Nullable values go through String.valueOf because Log.e throws on a null message.
        // deviceId and nationalCode have non-null defaults, so they are passed directly.
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCode);





        // بایند ویوهای layout به متغیرهای کلاس
        menuImage = findViewById(R.id.menu);
        noTransText = findViewById(R.id.no_trans_FR);



        // تنظیم RecyclerView و adapter
        recyclerView = findViewById(R.id.recycler_view_trans_fr);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(TransListReportActivity.this, RecyclerView.VERTICAL, false));
        transactions = new ArrayList<>();
        // The adapter wraps the same list object held in transactions. This method does not set
        // the adapter on recyclerView.
        adapter = new TransFRAdapter((ArrayList) transactions, TransListReportActivity.this);

        //نمایش اطلاعات روی صفحه موبایل
        loadTransactions();

        // loadTransactions has only queued the request by this point, so its result arrives
        // through the listeners after onCreate returns.
        menuImage.setOnClickListener(new MenuClickListener(TransListReportActivity.this, 12));
    }

    public final void loadTransactions() {

        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);

        // پارامترهای ثابت برای درخواست
        params.put(actKey, getString(R.string.one));
        // The code is encoded again on every call and kept in encodedNationalCode. trim runs on
        // the encoded result, not on the raw code.
        encodedNationalCode = ParamEncoder.encode(nationalCode);
        params.put("NationalCode", encodedNationalCode.trim());
        // Both values come from Login_Respond with a null default, so they are null if no login
        // data was saved.
        params.put("CompanyId", companyId);
        params.put("UserId", userId);
        JSONObject requestBody = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        TransListReportRequest transListReportRequest = new TransListReportRequest(this, Request.Method.POST, transListUrl, requestBody, new TransListResponseListener(this), new TransListErrorListener(this));
        // تعیین مهلت زمانی برای درخواست
        transListReportRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 10, 1, 1.0f));
        // Volley delivers the listener callbacks on the main thread.
        requestQueue.add(transListReportRequest);

    }
}
