/*
 * Shows the customer's online transactions. onCreate reads the saved national code, login fields
 * and device id from shared preferences, then prepares a non-cancelable progress dialog and a
 * vertical RecyclerView. The RecyclerView is backed by an orders list that starts empty, and
 * onCreate ends by calling loadOrders. loadOrders posts a JSON body built from the saved values to
 * an endpoint derived from a native base URL, and hands the reply and any error to listener
 * objects that receive the activity itself. The back key restarts MainActivity in a fresh task
 * instead of going back.
 */
package ir.sydebex.Customers.ui.sale;

import network.FontHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import najva.core.SyntheticHelpers;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.adapter.OrdersListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.sale.OrdersErrorListener;
import app.sale.OrdersListRequest;
import app.sale.OrdersResponseListener;

import base.MenuClickListener;
import base.BaseActivity;

import org.json.JSONObject;

import helpers.UiHelper;

public class OrdersListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public Dialog progressDialog;
    public OrdersListAdapter adapter;
    public List orders;
    public TextView emptyText;
    public ImageView menuButton;
    public String ablePasswordStatus;
    public SharedPreferences validationPrefs, loginPrefs, savedMacPrefs;

    /**
     * Assigned in the static block below, after the native library is loaded, and used as a
     * parameter key in loadOrders.
     */
    public static final String actKey;

    static {
        // The library must be loaded before either native getter runs. transactionsUrl's
        // initializer comes after this block in the source, so it also sees the loaded library.
        System.loadLibrary("native-lib");
        actKey=getAct();
    }
    public static native String getAct();
    /**
     * Built once at class initialization by appending the service path to the native base URL.
     */
    public static final String transactionsUrl = SyntheticHelpers.concat(getUrl(),"Services/V0/Common/GetOnlineTransactions");
    public static native String getUrl();

    /**
     * Filled from the Login_Respond and Saved_mac preferences in onCreate. Of these, loadOrders
     * sends only companyId, userId and deviceId.
     */
    public String loginValue, creationDate, lifeTime, userType, userId, companyId, deviceId;
    /**
     * nationalCode is the raw saved value, and nationalCodeParam holds its encoded form, refreshed
     * on each loadOrders call.
     */
    public String nationalCode, nationalCodeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_list);

        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));

        SharedPreferences ablePassword = getSharedPreferences("ablepassword", Context.MODE_PRIVATE);ablePasswordStatus = ablePassword.getString("ablepassword_status", "deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        savedMacPrefs = getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);

        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // Falls back to a fixed literal when no device id has been saved, so the request still
        // carries a DeviceId value.
        deviceId = savedMacPrefs.getString("DeviceId", "123");

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(Color.TRANSPARENT, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Being non-cancelable, the dialog can't be dismissed with back or an outside tap while it
        // is showing.
        progressDialog.setCancelable(false);

        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(userType));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCode);

        menuButton = findViewById(R.id.menu);
        emptyText = findViewById(R.id.no_orderslist_FR);
        recyclerView = findViewById(R.id.recycler_view_orderslist);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        orders = new ArrayList();
        // The adapter wraps the same list object, so filling orders and notifying the adapter
        // updates the rows.
        adapter = new OrdersListAdapter(orders,this);
        // loadOrders needs nationalCode, companyId, userId and deviceId, so it must run after they
        // are read above.
        loadOrders();
        menuButton.setOnClickListener(new MenuClickListener(this, 19));
    }

    public final void loadOrders() {

        // createParamMap receives the progress dialog, and the map it returns then gets the
        // request fields added below.
        HashMap params = UiHelper.createParamMap(progressDialog);
        params.put(actKey,this.getString(R.string.five));
        nationalCodeParam = ParamEncoder.encode(nationalCode);
        params.put("Param", nationalCodeParam.trim());
        params.put("CompanyId", companyId);
        params.put("UserId", userId);
        // The DeviceId key and its value are passed along with the map to build the JSON body.
        JSONObject paramsobject = UiHelper.toJsonObject(params,"DeviceId",deviceId, params);

        final RequestQueue mRequestQueue = FontHelper.getRequestQueue(this);

        Request req = new OrdersListRequest(this,
                Request.Method.POST, transactionsUrl,
                paramsobject,
                new OrdersResponseListener(this),
                new OrdersErrorListener(this));

        // The initial timeout is 10 s. With a backoff multiplier of 1, Volley adds the full
        // current timeout on each retry, so the single default retry waits 20 s.
        req.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1f));

        // The request runs asynchronously, so onCreate returns before any reply, and results
        // arrive only through the listeners.
        mRequestQueue.add(req);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends this task behind others and starts MainActivity with NEW_TASK and CLEAR_TASK,
        // which clears that task so MainActivity becomes its root. Returning true stops the
        // default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            moveTaskToBack(true);
            Intent intent = new Intent(OrdersListActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }
        // All other keys keep the inherited behavior.
        return super.onKeyDown(keyCode, event);
    }

}
