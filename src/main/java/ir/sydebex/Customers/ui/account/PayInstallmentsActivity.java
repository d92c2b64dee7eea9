/*
 * Shows the customer's transactions for paying installments. onCreate restores the session, device
 * and validation values from SharedPreferences, prepares a blocking progress dialog and a vertical
 * RecyclerView with an InstallmentAdapter, and then calls requestInstallments. That method
 * assembles a parameter map, turns it into JSON and queues a Volley POST to INSTALLMENTS_URL. The
 * response and error listeners are constructed with this activity, so its public lists, adapter
 * and empty-state text are the state shared with them.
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

import app.account.callbacks.PayInstallmentsErrorListener;
import app.account.callbacks.PayInstallmentsRequest;
import app.account.callbacks.PayInstallmentsResponseListener;

import app.account.list.InstallmentAdapter;

import app.navigation.ParamEncoder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import ir.sydebex.Customers.EncodeDecodeAES;
import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseActivity;
import base.MenuClickListener;

import text.TextUtil;

import org.json.JSONObject;

public class PayInstallmentsActivity extends BaseActivity {

    /**
     * installments and installmentItems are both created in onCreate, but only installmentItems is
     * passed to the adapter.
     */
    public List installments;

    public RecyclerView recyclerView ;

    public InstallmentAdapter adapter;

    public Dialog progressDialog;

    public SharedPreferences loginPrefs;

    public String loginValue, creationDate, lifeTime, type, companyId, userId, deviceId, passwordStatus, nationalCodeValue,decodedNationalCode;

    public SharedPreferences macPrefs, validationPrefs;

    public List installmentItems;

    public ImageView menuButton;

    public static native String getAct();

    public static native String getUrl();

    /**
     * The name of the action parameter, read from the native library when the class initializes.
     */
    public static final String actionKey;

    public static final String INSTALLMENTS_URL;

    public TextView noInstallmentsText;

    static {

        // the native library supplies the action key and the base URL
        System.loadLibrary("native-lib");
        // getAct and getUrl are native, so they need the loadLibrary call above to have succeeded
        // first.
        actionKey = getAct();
        // The GetCustomerTransactions path is appended to the native base URL through
        // TextUtil.concat.
        INSTALLMENTS_URL = TextUtil.concat(getUrl(), "Services/V0/Common/GetCustomerTransactions");

    }

    public PayInstallmentsActivity() {
        new EncodeDecodeAES();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_installments);

        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The translucent-status flag is cleared and bar backgrounds are enabled, because
        // setStatusBarColor has no visible effect otherwise.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Resources resources = getResources();
        int color = resources.getColor(R.color.DarkBlue);

// finally change the color
        window.setStatusBarColor(color);

        SharedPreferences ablepasswordStatus = getSharedPreferences("ablepassword", MODE_PRIVATE);
        // Defaults to "deactive" when unset.
        passwordStatus= ablepasswordStatus.getString("ablepassword_status","deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        // The empty-string default keeps nationalCodeValue non-null for the encode and trim steps
        // in requestInstallments.
        nationalCodeValue = (validationPrefs.getString("validate_codemelli", ""));
        validationPrefs.getString("validate_phonenumber", "");

        // get stored verification values

        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);
        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        // Missing login keys give null here; DeviceId alone has a non-null fallback, "123".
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
        // The dialog cannot be closed with back or by an outside touch.
        progressDialog.setCancelable(false);

        // Nullable values pass through String.valueOf, which renders null as "null" so each log
        // call still has a message.
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCodeValue);

        menuButton = findViewById( R.id.menu);
        noInstallmentsText = (TextView) findViewById(R.id.no_installments_FR);


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_installments_fr);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(llm);

        installments = new ArrayList<>();
        installmentItems = new ArrayList<>();
        // The adapter and both lists are created before requestInstallments, so the callbacks that
        // run later find them set.
        adapter = new InstallmentAdapter(installmentItems, this);

        // The request is queued before the menu listener is attached, but both happen within the
        // same onCreate call.
        requestInstallments();


        menuButton.setOnClickListener(new MenuClickListener(this,17));
    }


    public final void requestInstallments() {

        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);
        // The key comes from native code, and the value is the string resource one.
        params.put(actionKey, getString(R.string.one));
        decodedNationalCode=ParamEncoder.encode(nationalCodeValue);
        // trim is applied to the encoded form, not to the raw stored code.
        params.put("NationalCode", decodedNationalCode.trim());
        params.put("CompanyId", companyId);
        params.put("UserId", userId);

        // The body is built from the map plus a DeviceId entry passed separately to
        // UiHelper.toJsonObject.
        JSONObject jsonObject = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        PayInstallmentsRequest req = new PayInstallmentsRequest(
                this,
                Request.Method.POST,
                INSTALLMENTS_URL,
                jsonObject,
                new PayInstallmentsResponseListener(this),
                new PayInstallmentsErrorListener(this));
        // There is a 10000 ms timeout and a single retry; with backoff 1.0 the retry's timeout
        // becomes 10000 + 10000 = 20000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // Volley sends the request asynchronously and delivers the result to the installment
        // listeners.
        requestQueue.add(req);

    }
}
