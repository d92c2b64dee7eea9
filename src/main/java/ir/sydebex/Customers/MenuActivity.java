/*
 * Shows the account menu screen. Each menu row gets a MenuClickListener told apart by a code, and
 * the exit row gets a LogoutClickListener. A non-empty profile name cached in the nameMenu
 * preferences is shown directly. Otherwise a POST to the GetBaseInformation service is queued with
 * the stored user, company and device ids, and ProfileNameResponseListener or MenuErrorListener
 * handles the outcome. The base URL and a parameter key come from native-lib.
 */
package ir.sydebex.Customers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import base.BaseActivity;

import app.navigation.ParamEncoder;

import helpers.UiHelper;

import app.listeners.LogoutClickListener;
import app.listeners.MenuClickListener;
import app.listeners.MenuErrorListener;

import network.FontHelper;

import java.util.HashMap;

import org.json.JSONObject;

public class MenuActivity extends BaseActivity {
    public LinearLayout updateAppLayout,fingerprintLayout, contactUsLayout, aboutUsLayout, exitAccountLayout;
    public TextView profileName;
    public ImageView backButton;
    public SharedPreferences.Editor prefsEditor;
    public String profileNameMenu, ablePasswordStatus;
    public Dialog progressDialog;
    public SharedPreferences validateRespondPrefs, loginPrefs,nationalCodePrefs, savedMacPrefs, nameMenuPrefs;
    public String nationalCode, loginValue, creationDate, lifeTime, userType, companyId, userId, deviceId, validateCodeMelli;

    static {
        // This static block sits above the static fields so native-lib is loaded before getUrl and
        // getAct run. Java runs static initializers in textual order, so moving it below them
        // would end in an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Computed once when the class loads: the native base URL followed by the GetBaseInformation
     * path.
     */
    public static final String baseInfoUrl = getUrl()+"Services/V0/Common/GetBaseInformation";
    public static final String actKey = getAct();

    public static native String getUrl();
    public static native String getAct();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Window window = this.getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
        // FLAG_TRANSLUCENT_STATUS. Setting the first and clearing the second is what lets
        // setStatusBarColor take effect.
        window.addFlags(Integer. MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));

        updateAppLayout = (LinearLayout) this.findViewById(R.id.UpdateApp);
        profileName = (TextView) this.findViewById(R.id.profile_name);
        fingerprintLayout = (LinearLayout) this.findViewById(R.id.able_fingerprint);
        contactUsLayout = (LinearLayout) this.findViewById(R.id.contact_us_menu);
        backButton = (ImageView) this.findViewById(R.id.back2dashboard);
        aboutUsLayout = (LinearLayout) this.findViewById(R.id.about_us_menu);
        exitAccountLayout = (LinearLayout) this.findViewById(R.id.exitAccount);

        nameMenuPrefs = this.getSharedPreferences("nameMenu", 0);
        // Defaults to an empty string, which the branch below treats as no cached name.
        // ablePasswordStatus likewise defaults to "deactive".
        profileNameMenu = nameMenuPrefs.getString("ProfilenameMenu","");
        SharedPreferences ablePasswordPrefs = this.getSharedPreferences("ablepassword", 0);
        ablePasswordStatus = ablePasswordPrefs.getString("ablepassword_status", "deactive");

        validateRespondPrefs = this.getSharedPreferences("Validation_Respond", 0);
        loginPrefs = this.getSharedPreferences("Login_Respond", 0);
        savedMacPrefs = this.getSharedPreferences("Saved_mac", 0);
        nationalCodePrefs = this.getSharedPreferences("Saved_NationalCode", 0);
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = savedMacPrefs.getString("DeviceId", "123");
        nationalCode = nationalCodePrefs.getString("NationalCode", null);
        validateCodeMelli = validateRespondPrefs.getString("validate_codemelli", null);
        validateRespondPrefs.getString("validate_phonenumber", null);

        if (nationalCode == null) {
            nationalCode = validateCodeMelli;
        }

        // Built from progress_layout and non-cancelable, so the back key cannot dismiss it.
        progressDialog = new Dialog(MenuActivity.this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);


        Log.e("creationDate",String.valueOf(creationDate));
        Log.e("lifeTime",String.valueOf(lifeTime));
        Log.e("type",String.valueOf(userType));
        Log.e("companyId",String.valueOf(companyId));
        Log.e("userId",String.valueOf(userId));
        Log.e("Saved_DeviceId",deviceId);
        Log.e("Saved_NationalCode",String.valueOf(nationalCode));
        // profileNameMenu is never null here because of its "" default, so it is logged directly.
        Log.e("str_nameMenu",profileNameMenu);

        // اگر اسمی از لاگین قبلی در شیرد پریفرنسز ذخیره شده بود اسم را از لاگین قبلی استفاده کن و دیگر اسم را از اینجا استعلام نگیر
        if (!profileNameMenu.equals("")) {
            if (profileNameMenu != null) {
                profileName.setText(profileNameMenu);
            }
        }

        else {
            // Only reached when no name is cached. The map holds the act key and UserType, both
            // set to the string resource three, plus UserId and CompanyId. DeviceId is passed
            // alongside it to build the JSON body.
            HashMap<Object, String> params = UiHelper.createParamMap(progressDialog);
                    params.put(actKey,getString(R.string.three));
                    params.put("UserId",userId);
                    params.put("CompanyId",companyId);
                    params.put("UserType",getString(R.string.three));
            JSONObject jsonObject = UiHelper.toJsonObject(params, "DeviceId", deviceId, params);

            RequestQueue requestQueue = FontHelper.getRequestQueue(MenuActivity.this);
            // A POST to baseInfoUrl. On success ProfileNameResponseListener receives the response,
            // and on failure MenuErrorListener does; each is given this activity.
            Request getBaseInfoRequest = new MenuParamsRequest(MenuActivity.this, Request.Method.POST, baseInfoUrl, jsonObject, new ProfileNameResponseListener(MenuActivity.this), new MenuErrorListener(MenuActivity.this));
            // The timeout is 10 000 ms with one retry. Volley adds timeout × multiplier on a
            // retry, so the second try gets 20 000 ms, and an unanswered request is given up after
            // about 30 s.
            getBaseInfoRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            requestQueue.add(getBaseInfoRequest);
        }

        // The rows share MenuClickListener and are told apart by codes 0 to 4; the exit row alone
        // uses LogoutClickListener.
        contactUsLayout.setOnClickListener(new MenuClickListener(this,0));
        aboutUsLayout.setOnClickListener(new MenuClickListener(this,1));
        fingerprintLayout.setOnClickListener(new MenuClickListener(this,2));
        updateAppLayout.setOnClickListener(new MenuClickListener(this,3));
        backButton.setOnClickListener(new MenuClickListener(this,4));
        exitAccountLayout.setOnClickListener(new LogoutClickListener(this));
    }
}
