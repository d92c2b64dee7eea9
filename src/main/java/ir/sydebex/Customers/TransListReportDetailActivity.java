/*
 * Shows the installments of one transaction. onCreate loads the national code, company and user
 * ids and device id from preferences, along with a transaction id stored in "idTrans_Respond", and
 * builds an empty list with its adapter. loadInstallments then posts all of this as JSON to the
 * GetCustomerInstallments service, passing this activity to TransListResponseListener2 and
 * TransListErrorListener2. The flow mirrors TransListReportActivity, but it also sends idTrans and
 * attaches the menu listener before loading.
 */
package ir.sydebex.Customers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import ir.sydebex.Customers.ui.account.adapter.TransFRdetailAdapter;

import app.listeners.TransListErrorListener2;
import app.listeners.TransListResponseListener2;

import network.FontHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TransListReportDetailActivity extends BaseActivity {
    public RecyclerView recyclerView;

    public List installments;

    public TransFRdetailAdapter adapter;

    public ImageView menuImage;

    public TextView noTransText;

    public SharedPreferences validationPrefs, loginPrefs, transPrefs, macPrefs;

    public String companyId, userId;

    public String ablePasswordStatus, loginValue, deviceId, nationalCode, encodedNationalCode;

    public String transactionId;

    public Dialog progressDialog;

    static {
        // The library must load before detailUrl and actKey are initialised, because both call
        // native methods.
        System.loadLibrary("native-lib");
    }

    // دریافت URL پایه
    public native static String getUrl();
    public native static String getAct();   // پارامتر actKey از NDK
    public static final String detailUrl = getUrl() + "Services/V0/Common/GetCustomerInstallments";
    public static final String actKey = getAct();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_list_report_detail);

        // تغییر رنگ نوار وضعیت
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        SharedPreferences passwordPrefs = getSharedPreferences("ablepassword", 0);
        ablePasswordStatus = passwordPrefs.getString("ablepassword_status", "deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", 0);
        // The default is "", so the national code passed to ParamEncoder.encode is never null.
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        String phoneNumber = validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", 0);
        transPrefs = getSharedPreferences("idTrans_Respond", 0);
        macPrefs = getSharedPreferences("Saved_mac", 0);
        getSharedPreferences("Saved_NationalCode", 0);

        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        loginPrefs.getString("creationDate", null);
        loginPrefs.getString("lifeTime", null);
        loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // The "123" default matches what the login requests send when no device id was saved.
        deviceId = macPrefs.getString("DeviceId", "123");

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Because the dialog is not cancelable, the back key or a touch outside it cannot dismiss
        // it.
        progressDialog.setCancelable(false);

        // ذخیره TransactionId
        transactionId = ParamEncoder.encode(transPrefs.getString("str_idTrans_FR_EN", null));

        // آماده‌سازی RecyclerView و adapter
        recyclerView = findViewById(R.id.recycler_view_trans_frdetail);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(TransListReportDetailActivity.this, RecyclerView.VERTICAL, false));
        installments = new ArrayList<>();
        // The adapter wraps the same installments list object. This method does not set it on
        // recyclerView.
        adapter = new TransFRdetailAdapter(installments, TransListReportDetailActivity.this);

        // بایند ویوهای layout به متغیرهای کلاس
        menuImage = findViewById(R.id.menu);
        noTransText = findViewById(R.id.no_trans_frdetail);

        menuImage.setOnClickListener(new MenuClickListener(TransListReportDetailActivity.this, 13));

        // The load runs last, after every view it may need has been bound.
        loadInstallments();
    }

    public final void loadInstallments() {

        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);

        // پارامترهای ثابت برای درخواست
        params.put(actKey, getString(R.string.one));
        encodedNationalCode = ParamEncoder.encode(nationalCode);
        params.put("NationalCode", encodedNationalCode.trim());
        // ارسال idTrans که در onCreate مقداردهی شده است
        params.put("idTrans", transactionId);
        // Both values come from Login_Respond with a null default, so they are null if login data
        // was never saved.
        params.put("CompanyId", companyId);
        params.put("UserId", userId);
        JSONObject requestBody = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        TransListReportDetailRequest transListReportDetailRequest = new TransListReportDetailRequest(this, Request.Method.POST, detailUrl,  requestBody, new TransListResponseListener2(this), new TransListErrorListener2(this));
        // تعیین مهلت زمانی برای درخواست
        transListReportDetailRequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 10, 1, 1.0f));
        requestQueue.add(transListReportDetailRequest);
    }
}
