/*
 * Loads the installment details of one transaction. onCreate restores the session and device
 * values, reads the stored transaction id, sets up a blocking progress dialog and a vertical list
 * with a TransFRdetailAdapter, attaches the menu listener, and then calls
 * requestInstallmentDetails. That method posts the national code, transaction id, company, user
 * and device values as JSON to INSTALLMENT_DETAIL_URL through Volley. Because the request is sent
 * last, every field it reads has already been assigned.
 */
package ir.sydebex.Customers.ui.account;

import helpers.UiHelper;

import network.FontHelper;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.callbacks.InstallmentsErrorListener;
import app.account.callbacks.InstallmentsRequest;
import app.account.callbacks.InstallmentsResponseListener;

import app.navigation.ParamEncoder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import ir.sydebex.Customers.EncodeDecodeAES;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.adapter.TransFRdetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseActivity;
import base.MenuClickListener;

import text.TextUtil;

import org.json.JSONObject;

public class PayInstallmentsDetailedActivity extends BaseActivity {

    public Dialog progressDialog;

    /**
     * transPrefs is the idTrans_Respond store, from which the transaction id is taken.
     */
    public SharedPreferences loginPrefs, transPrefs;

    public RecyclerView detailRecyclerView;

    public List installmentItems ,detailList ;

    public TransFRdetailAdapter adapter;

    public ImageView menuButton;

    public TextView noDetailsText;

    /**
     * Holds the encoded transaction id, which is sent as idTrans.
     */
    public String transactionId;

    public String loginValue, companyId, userId, deviceId, passwordStatus, nationalCodeValue, decodedNationalCode;

    public SharedPreferences macPrefs, validationPrefs;

    public static native String getAct();

    public static native String getUrl();

    public static final String actionKey;

    public static final String INSTALLMENT_DETAIL_URL;

    static {

        // the native library supplies the action key and the base URL
        System.loadLibrary("native-lib");
        // The native getters can run only because the library was loaded on the line above.
        actionKey = getAct();
        // The GetCustomerInstallments path is joined to the native base URL through
        // TextUtil.concat.
        INSTALLMENT_DETAIL_URL = TextUtil.concat(getUrl(), "Services/V0/Common/GetCustomerInstallments");

    }

    public PayInstallmentsDetailedActivity() {
        new EncodeDecodeAES();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_installments_detailed);

        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Both flag changes are needed before setStatusBarColor for the chosen color to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Resources resources = getResources();
        int color = resources.getColor(R.color.DarkBlue);

// finally change the color
        window.setStatusBarColor(color);

        SharedPreferences ablepasswordStatus = getSharedPreferences("ablepassword", MODE_PRIVATE);
        // The fallback value is "deactive".
        passwordStatus= ablepasswordStatus.getString("ablepassword_status","deactive");

        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        // The empty-string default guarantees a non-null value for the encode and trim steps
        // later.
        nationalCodeValue = (validationPrefs.getString("validate_codemelli", ""));
        validationPrefs.getString("validate_phonenumber", "");

        // get stored verification values

        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);
        transPrefs= getSharedPreferences("idTrans_Respond",MODE_PRIVATE);
        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        loginPrefs.getString("creationDate", null);
        loginPrefs.getString("lifeTime", null);
        loginPrefs.getString("type", null);
        // companyId and userId are null when absent; deviceId defaults to "123".
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = macPrefs.getString("DeviceId", "123");

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Non-cancelable, so the back key does not hide it.
        progressDialog.setCancelable(false);

        // getString yields null when str_idTrans_FR_EN is missing, and that value is passed to
        // ParamEncoder.encode as is.
        transactionId = ParamEncoder.encode(transPrefs.getString("str_idTrans_FR_EN",null));

        detailRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_installments_frdetail);
        // The list keeps a fixed size, so RecyclerView can skip relayout on content changes.
        detailRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        detailRecyclerView.setLayoutManager(llm);

        detailList = new ArrayList<>();
        installmentItems = new ArrayList<>();
        // The adapter is bound to installmentItems; detailList is a separate, independent list.
        adapter = new TransFRdetailAdapter(installmentItems, this);

        menuButton = findViewById( R.id.menu);
        noDetailsText = (TextView) findViewById(R.id.no_withdrawals_FRdetail);

        // Unlike a request-first order, the menu listener is attached before the request is queued
        // here.
        menuButton.setOnClickListener(new MenuClickListener(this,18));

        requestInstallmentDetails();

    }

    public final void requestInstallmentDetails() {

        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);
        // The action key comes from native code, and its value is the string resource one.
        params.put(actionKey, getString(R.string.one));
        decodedNationalCode=ParamEncoder.encode(nationalCodeValue);
        params.put("NationalCode", decodedNationalCode.trim());
        // HashMap accepts a null value, so a missing transaction id reaches toJsonObject as null
        // rather than failing here.
        params.put("idTrans", transactionId);
        params.put("CompanyId", companyId);
        params.put("UserId", userId);

        // The DeviceId pair is supplied to UiHelper.toJsonObject alongside the map.
        JSONObject jsonObject = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

        RequestQueue requestQueue = FontHelper.getRequestQueue(this);
        InstallmentsRequest req = new InstallmentsRequest(
                this,
                Request.Method.POST,
                INSTALLMENT_DETAIL_URL,
                jsonObject,
                new InstallmentsResponseListener(this),
                new InstallmentsErrorListener(this));
        // The first attempt times out at 10000 ms, with one retry; the backoff of 1.0 makes the
        // retry timeout 20000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // The call returns immediately, and InstallmentsResponseListener or
        // InstallmentsErrorListener handles the outcome.
        requestQueue.add(req);


    }


}
