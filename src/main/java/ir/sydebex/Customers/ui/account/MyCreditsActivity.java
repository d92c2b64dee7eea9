/*
 * Lists the customer's active credits. onCreate loads the login, device and validation values from
 * SharedPreferences, sets up a non-cancelable progress dialog and an empty vertical list with its
 * adapter, and then calls requestCredits. requestCredits builds a JSON POST body from those values
 * and sends it through Volley to CREDITS_URL. The response and error listeners are handed this
 * activity, whose public fields hold the list, adapter and empty-state text they can use.
 */
package ir.sydebex.Customers.ui.account;

import helpers.UiHelper;

import network.FontHelper;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.callbacks.CreditsErrorListener;
import app.account.callbacks.CreditsMenuRequest;
import app.account.callbacks.CreditsResponseListener;

import app.account.list.MyCreditsAdapter;

import app.navigation.ParamEncoder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseActivity;
import base.MenuClickListener;

import text.TextUtil;

import org.json.JSONObject;

public class MyCreditsActivity extends BaseActivity {

    /**
     * creditList is the list given to MyCreditsAdapter in onCreate; items is a separate list
     * created at declaration.
     */
    public List creditList ;

    public MyCreditsAdapter adapter;

    public Dialog progressDialog;

    public SharedPreferences loginPrefs;

    public RecyclerView recyclerView;

    public List items = new ArrayList<>();

    public TextView noActiveCreditText;

    public String loginValue, creationDate, lifeTime, type, companyId, userId, deviceId, passwordStatus, nationalCodeValue, decodedNationalCode;

    public SharedPreferences macPrefs, validationPrefs;

    public static native String getAct();

    public static native String getUrl();

    /**
     * Assigned in the static block below, after the native library is loaded.
     */
    public static final String CREDITS_URL;

    public static final String creditAction;

    public ImageView menuButton;

    static {

        // the native library supplies the base URL and the action key
        System.loadLibrary("native-lib");
        // The base URL is read into a local first and the action key second; both calls depend on
        // the loadLibrary call just above.
        String url = getUrl();
        creditAction = getAct();
        // The fixed GetActiveCredits path is joined to the native base URL through
        // TextUtil.concat.
        CREDITS_URL = TextUtil.concat(url, "Services/V0/Common/GetActiveCredits");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_credits);

        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Clearing translucency while enabling system bar backgrounds is what lets the status bar
        // color set below actually appear.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Resources resources = getResources();
        int color = resources.getColor(R.color.DarkBlue);

// finally change the color
        window.setStatusBarColor(color);

        SharedPreferences ablepasswordStatus = getSharedPreferences("ablepassword", MODE_PRIVATE);
        // A missing entry gives "deactive" rather than null.
        passwordStatus= ablepasswordStatus.getString("ablepassword_status","deactive");


        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        // The empty-string default means nationalCodeValue is never null, which matters because
        // requestCredits encodes and trims it without a guard.
        nationalCodeValue = (validationPrefs.getString("validate_codemelli", ""));
        validationPrefs.getString("validate_phonenumber", "");

        // get stored verification values

        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);
        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        // Each of these login values is null when its key is absent; only DeviceId has a non-null
        // default of "123".
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = macPrefs.getString("DeviceId", "123");

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Non-cancelable: the back key leaves the dialog showing.
        progressDialog.setCancelable(false);

        // String.valueOf guards the possibly-null login values; deviceId and nationalCodeValue
        // have non-null defaults and are logged directly.
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCodeValue);

        menuButton = findViewById( R.id.menu);
        noActiveCreditText = (TextView) findViewById(R.id.no_active_credit);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_my_credits);
        // The RecyclerView keeps its size when items change, which avoids relayout on every
        // update.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(llm);

        creditList = new ArrayList<>();
        // The adapter exists before requestCredits runs, so the asynchronous callbacks never find
        // it null.
        adapter = new MyCreditsAdapter(creditList, this);

        requestCredits();

        // The menu listener is attached after the request is queued; the request does not wait for
        // it.
        menuButton.setOnClickListener(new MenuClickListener(this, 16));


    }


    public final void requestCredits() {

        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);
        // The key is supplied by the native library, and the value by the string resource six.
        params.put(creditAction, getString(R.string.six));
        decodedNationalCode=ParamEncoder.encode(nationalCodeValue);
        // The encoded national code is trimmed of surrounding whitespace before it is put in the
        // map.
        params.put("NationalCode", decodedNationalCode.trim());
        params.put("CompanyId", companyId);
        params.put("UserId", userId);

        // UiHelper.toJsonObject receives the map together with the DeviceId pair and returns the
        // request body.
        JSONObject jsonObject = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        CreditsMenuRequest req = new CreditsMenuRequest(
                this,
                Request.Method.POST,
                CREDITS_URL,
                jsonObject,
                new CreditsResponseListener(this),
                new CreditsErrorListener(this));
        // There is one retry: the first attempt times out at 10000 ms, and with a backoff
        // multiplier of 1.0 the retry timeout doubles to 20000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // The request runs off the main thread; results come back through CreditsResponseListener
        // or CreditsErrorListener.
        requestQueue.add(req);

    }




}
