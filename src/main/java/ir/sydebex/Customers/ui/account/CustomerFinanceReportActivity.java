/*
 * Shows a customer's finance report. On creation it reads login, device and national-code values
 * from shared preferences, sets up a non-cancelable progress dialog, and posts the report request.
 * The response and errors go to callback objects constructed with this activity, which can fill
 * its public TextView fields. The request is queued before the text views are looked up; Volley
 * delivers results on the main thread, so they cannot arrive until onCreate has returned and the
 * fields are set. Base URL and parameter key come from native methods resolved once in the static
 * block.
 */
package ir.sydebex.Customers.ui.account;

import helpers.UiHelper;

import network.FontHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.account.callbacks.CustomerFinanceResponseListener;
import app.account.callbacks.FinanceReportErrorListener;
import app.account.callbacks.FinanceReportRequest;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.EncodeDecodeAES;
import ir.sydebex.Customers.R;

import java.util.HashMap;

import base.MenuClickListener;
import base.BaseActivity;

import org.json.JSONObject;

public class CustomerFinanceReportActivity extends BaseActivity {
    public static final String baseUrl;
    public static final String actKey;
    public String validateCodeMelli;
    public String nationalCode;
    public SharedPreferences validationPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences savedMacPrefsCopy;
    public SharedPreferences savedNationalCodePrefs;
    public String loginValue;
    public String creationDate;
    public String lifeTime;
    public String type;
    public String companyId;
    public String userId;
    public String deviceId;
    public String decodedNationalCode;
    public Dialog progressDialog;
    public TextView codeMelliText;
    public TextView personalCodeText;
    public TextView nameText;
    public TextView cityText;
    public TextView lastNameText;
    public TextView bankAccountNumberText;
    public TextView bankText;
    public TextView employmentTypeText;
    public TextView sumBuyText;
    public TextView debtBalanceText;
    public TextView proceedsText;
    public TextView finesReceiptText;
    public TextView notUsanceText;
    public TextView delayedText;
    public TextView remainingFineText;
    public TextView guarantorWithdrawalText;
    public SharedPreferences savedMacPrefs;

    static {
        // The library must load before getUrl and getAct run; reportUrl below depends on baseUrl
        // being set here.
        System.loadLibrary("native-lib");
        baseUrl = getUrl();
        actKey = getAct();
    }

    /**
     * This instance initializer runs after class initialization, so baseUrl is already resolved.
     */
    public String reportUrl = UiHelper.buildUrl(new StringBuilder(), baseUrl, "Services/V0/Common/CustomerAccountReport");

    public CustomerFinanceReportActivity() {
        new EncodeDecodeAES();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_finance_report);

        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is cleared, because
        // the window only draws the color given to setStatusBarColor under those settings.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        validationPrefs = getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        // The default here is an empty string. requestReport encodes this value, so the report is
        // keyed on the validated national code.
        validateCodeMelli = validationPrefs.getString("validate_codemelli", "");
        validationPrefs.getString("validate_phonenumber", "");
        loginPrefs = getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        savedMacPrefsCopy = getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        savedNationalCodePrefs = getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // Without a saved device id, the placeholder "123" is used, which keeps the Log.e call
        // below from receiving null.
        deviceId = savedMacPrefsCopy.getString("DeviceId", "123");
        nationalCode = savedNationalCodePrefs.getString("NationalCode", "");
        Dialog dialog = new Dialog(this);

        progressDialog = dialog;

        Window win = dialog.getWindow();

        UiHelper.setWindowBackground(0,win );

        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);

        // String.valueOf makes absent values log as "null" instead of failing.
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("Saved_NationalCode", nationalCode);

        // The request is sent before the views are found. This order works because the callbacks
        // run only after onCreate completes on the main thread.
        requestReport();
        codeMelliText = (TextView) findViewById(R.id.code_melli_FR);
        personalCodeText = (TextView) findViewById(R.id.code_personeli_FR);
        nameText = (TextView) findViewById(R.id.name_FR);
        cityText = (TextView) findViewById(R.id.city_FR);
        lastNameText = (TextView) findViewById(R.id.lastname_FR);
        bankAccountNumberText = (TextView) findViewById(R.id.bank_account_number_FR);
        bankText = (TextView) findViewById(R.id.bank_FR);
        employmentTypeText = (TextView) findViewById(R.id.employment_type_FR);
        sumBuyText = (TextView) findViewById(R.id.sum_buy_FR);
        debtBalanceText = (TextView) findViewById(R.id.debt_balance_FR);
        proceedsText = (TextView) findViewById(R.id.proceeds_FR);
        finesReceiptText = (TextView) findViewById(R.id.fines_receipt_FR);
        notUsanceText = (TextView) findViewById(R.id.not_usance_FR);
        delayedText = (TextView) findViewById(R.id.delayed_FR);
        remainingFineText = (TextView) findViewById(R.id.remaining_fine_FR);
        guarantorWithdrawalText = (TextView) findViewById(R.id.guarantor_withdrawal_FR);
        Button exportExcel = (Button) findViewById(R.id.export_excel_FR);
        ImageView menuClick=(ImageView)findViewById(R.id.menu);
        // Code 14 is passed to the shared MenuClickListener.
        menuClick.setOnClickListener(new MenuClickListener(this, 14));


    }

    public final void requestReport() {
        Dialog dialog = progressDialog;
        final HashMap<String, String> p = UiHelper.createParamMap(dialog);
        p.put(actKey, this.getString(R.string.one));
        // This uses the national code from the validation response, not the saved one read above.
        // An absent value becomes an empty string before it is encoded and trimmed.
        decodedNationalCode = ParamEncoder.encode(validateCodeMelli);
        p.put("NationalCode", decodedNationalCode.trim());
        p.put("CompanyId", companyId);
        p.put("UserId", userId);

        JSONObject jsonObject = UiHelper.toJsonObject(p,"DeviceId",deviceId,p);

        RequestQueue queue = FontHelper.getRequestQueue(this);


        // The result goes to CustomerFinanceResponseListener, and failures go to
        // FinanceReportErrorListener, both built with this activity.
        Request request = new FinanceReportRequest(this, Request.Method.POST, reportUrl,
                jsonObject, new CustomerFinanceResponseListener(this), new FinanceReportErrorListener(this));


        // The first attempt waits 10 s; the single retry waits 20 s under Volley's additive
        // backoff with multiplier 1.
        request.setRetryPolicy(new DefaultRetryPolicy(
                1000 * 10, // initial timeout.
                1, // 1 retry
                1f // 1f backoff multiplier
        ));

        // Add the request to the queue
        queue.add(request);
    }

    public static native String getAct();
    public static native String getUrl();
}
