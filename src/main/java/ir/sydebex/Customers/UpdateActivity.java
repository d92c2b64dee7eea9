/*
 * Shows the app version and wires the update and back controls. onCreate loads the PIN-login
 * status, login fields, device id and a national code from preferences and logs several of them.
 * It then sets the version text, attaches UpdateClickListener to both controls and prepares a
 * progress dialog. The update service URL and two parameter names come from native methods and are
 * exposed as public static fields; this method sends no request.
 */
package ir.sydebex.Customers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import app.navigation.ParamEncoder;

import helpers.UiHelper;

import app.listeners.UpdateClickListener;

public class UpdateActivity extends BaseActivity {

    public Dialog progressDialog;

    public ImageView backImage;

    public TextView versionText;
    public Button updateButton;
    public String ablePasswordStatus, loginValue, creationDate, lifeTime, type, companyId, userId, appVersion, deviceId, nationalCode, validatedNationalCode;
    public SharedPreferences validationPrefs, loginPrefs, macPrefs, nationalCodePrefs;

    static {
        // The library must load before updateUrl, aplcMainKey and aplcKey are initialised, because
        // all three call native methods.
        System.loadLibrary("native-lib");
    }

    // دریافت URL پایه
    public native static String getUrl();
    public native static String getAplcmain();  // پارامتر aplcmain از NDK
    public native static String getAplc();      // پارامتر aplc از NDK
    public static final String updateUrl = getUrl() + "Services/V0/Common/AppUpdate";
    public static final String aplcMainKey = getAplcmain();
    public static final String aplcKey = getAplc();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // تغییر رنگ نوار وضعیت
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        // بارگذاری وضعیت ورود با PIN از SharedPreferences
        SharedPreferences passwordPrefs = getSharedPreferences("ablepassword", 0);
        ablePasswordStatus = passwordPrefs.getString("ablepassword_status", "deactive");

        // بایند ویوهای layout به متغیرهای کلاس
        versionText = findViewById(R.id.txt_appversion);
        updateButton = findViewById(R.id.btn_updateapp);
        backImage = findViewById(R.id.back2menu);

        validationPrefs = getSharedPreferences("Validation_Respond", 0);
        loginPrefs = getSharedPreferences("Login_Respond", 0);
        macPrefs = getSharedPreferences("Saved_mac", 0);
        nationalCodePrefs = getSharedPreferences("Saved_NationalCode", 0);

        // بارگذاری داده‌های ذخیره شده از SharedPreferences
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // The "123" default matches what the login requests send when no device id was saved.
        deviceId = macPrefs.getString("DeviceId", "123");
        nationalCode = nationalCodePrefs.getString("NationalCode", null);
        // Both codes default to null so that the check below can detect a missing key. A saved
        // empty string is not null, so it is kept and the validated code is not used.
        validatedNationalCode = validationPrefs.getString("validate_codemelli", null);
        String phoneNumber = validationPrefs.getString("validate_phonenumber", null);

        // اگر کد ملی قبلاً وارد نشده باشد، از کد ملی اعتبار سنجی شده استفاده کن
        if (nationalCode == null) {
            nationalCode = validatedNationalCode;
        }

        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        // deviceId is logged directly because its default is non-null. nationalCode can still be
        // null after the fallback, so it goes through String.valueOf, since Log.e throws on a null
        // message.
        Log.e("Saved_DeviceId", deviceId);
        Log.e("Saved_NationalCode", String.valueOf(nationalCode));

        // نمایش نسخه اپلیکیشن
        appVersion = "1.0.1.5";
        // The displayed version is the literal assigned just above; it is not read from the
        // package.
        versionText.setText(appVersion);

        // The update button and the back image share UpdateClickListener and differ only by the
        // code passed with the activity, 0 or 1.
        updateButton.setOnClickListener(new UpdateClickListener(UpdateActivity.this, 0));

        backImage.setOnClickListener(new UpdateClickListener(UpdateActivity.this, 1));

        progressDialog = new Dialog(this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // The dialog is built last and is not cancelable. Nothing in this method shows it.
        progressDialog.setCancelable(false);
    }

}
