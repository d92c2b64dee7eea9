/*
 * Shows the customer's withdrawal report. onCreate reads the session, device and validation values
 * stored in SharedPreferences, builds a progress dialog that cannot be dismissed with the back
 * key, prepares an empty vertical list, and then calls requestWithdrawals. requestWithdrawals
 * packs those values into a JSON body and queues a Volley POST to REPORT_URL. Its response and
 * error listeners receive this activity, so they can reach the public fields that onCreate has
 * already filled.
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

import app.account.callbacks.WithdrawalsErrorListener;
import app.account.callbacks.WithdrawalsRequest;
import app.account.callbacks.WithdrawalsResponseListener;

import app.account.list.WithdrawalsAdapter;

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

public class CustomerWithdrawalsActivity extends BaseActivity {

    public List withdrawals;
    public WithdrawalsAdapter adapter;
    public EncodeDecodeAES aes = new EncodeDecodeAES();
    public ImageView menuButton;
    public Dialog progressDialog;
    public SharedPreferences loginPrefs;

    public String loginValue, creationDate, lifeTime, type, companyId, userId, deviceId, passwordStatus, nationalCodeValue, phoneNumber, decodedNationalCode;

    public SharedPreferences macPrefs, validationPrefs;

    public RecyclerView recyclerView;

    public TextView noWithdrawalsText;

    public static native String getAct();

    public static native String getUrl();

    /**
     * Both constants are assigned once in the static block below, so the first use of this class
     * loads the native library before either value is read.
     */
    public static final String reportAction;

    public static final String REPORT_URL;

    static {

        // the native library supplies the action key and the base URL
        System.loadLibrary("native-lib");
        // The library must already be loaded by the line above before getAct or getUrl can run;
        // otherwise the native call throws UnsatisfiedLinkError and class initialization fails.
        reportAction = getAct();
        // The host part comes from the native getUrl, and the report path is fixed here; the two
        // are joined through TextUtil.concat.
        REPORT_URL = TextUtil.concat(getUrl(), "Services/V0/Common/getcustomerwithdrawalreport");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_withdrawals);

        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // On the Android window API, setStatusBarColor only shows when system bar backgrounds are
        // drawn and the translucent status flag is cleared, which is why both flag changes come
        // before the color call.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Resources resources = getResources();
        int color = resources.getColor(R.color.DarkBlue);

// finally change the color
        window.setStatusBarColor(color);

        // passwordStatus falls back to "deactive" when the key has never been written.
        SharedPreferences ablepasswordStatus = getSharedPreferences("ablepassword", MODE_PRIVATE);
        passwordStatus= ablepasswordStatus.getString("ablepassword_status","deactive");


        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        // Both reads default to an empty string, and SharedPreferences cannot hold a null string,
        // so these fields are never null.
        nationalCodeValue = (validationPrefs.getString("validate_codemelli", ""));
        phoneNumber = (validationPrefs.getString("validate_phonenumber", ""));

        // get stored verification values

        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);
        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        // In this block, getString returns null for any missing key, except DeviceId, which falls
        // back to "123".
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = macPrefs.getString("DeviceId", "123");



        // String.valueOf turns a missing (null) value into the text "null", so Log.e always
        // receives a message.
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCodeValue);

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // With cancelable off, neither the back key nor an outside touch closes the dialog.
        progressDialog.setCancelable(false);

        menuButton = findViewById(R.id.menu);
        noWithdrawalsText = (TextView) findViewById(R.id.no_withdrawals_FR);



        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_withdrawal_fr);
        // Fixed size tells RecyclerView that adapter updates do not change its own dimensions, so
        // it can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(llm);

        withdrawals = new ArrayList<>();
        // The list and the adapter are created before requestWithdrawals is called, so both exist
        // by the time any network callback runs.
        adapter = new WithdrawalsAdapter(withdrawals, this);


        requestWithdrawals();

        menuButton.setOnClickListener(new MenuClickListener(this,15));
    }


    public final void requestWithdrawals() {

        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);
        // The map key comes from the native library, and its value comes from the string resource
        // one.
        params.put(reportAction, getString(R.string.one));

        // encode runs before phoneNumber is decrypted, so if only the decryption throws,
        // decodedNationalCode is already set; any exception is printed and the request is still
        // built.
        try {
            decodedNationalCode = ParamEncoder.encode(nationalCodeValue);
            new String(aes.decrypt(phoneNumber));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // trim strips leading and trailing whitespace from the encoded code before it goes into
        // the body.
        params.put("NationalCode", decodedNationalCode.trim());
        params.put("CompanyId", companyId);
        params.put("UserId", userId);

        // The parameter map and the DeviceId pair go to UiHelper.toJsonObject, whose result
        // becomes the POST body.
        JSONObject jsonObject = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        WithdrawalsRequest req = new WithdrawalsRequest(
                this,
                Request.Method.POST,
                REPORT_URL,
                jsonObject,
                new WithdrawalsResponseListener(this),
                new WithdrawalsErrorListener(this));
        // With Volley's DefaultRetryPolicy, the first attempt times out after 10000 ms and one
        // retry is allowed; the backoff of 1.0 adds 100% of the timeout, so the retry waits 20000
        // ms.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // Queuing is asynchronous: onCreate returns at once, and the listeners run when the server
        // answers or the retry fails.
        requestQueue.add(req);

    }



}
