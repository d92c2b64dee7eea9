/*
 * Lets a returning user log in with a saved PIN or a fingerprint. onCreate sets up the custom
 * toolbar, a progress dialog and a masked PinView. It reads the fingerprint and password switches,
 * the last SMS-verify message, the saved username, phone and device ids. When the checks pass, it
 * starts the automatic path by creating an InstanceIdClient with autoLoginListener. The login
 * button goes to PasswordLoginClickListener and the fingerprint icon to
 * SavedPassLoginClickListener. The static login method shows the dialog and queues a
 * SavedPassLoginRequest to the Login service.
 */
package ir.sydebex.Customers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;
import com.chaos.view.PinView;

import app.core.InstanceIdClient;

import base.BaseActivity;

import helpers.UiHelper;

import holders.ActivityHolder;

import app.listeners.LoginErrorListener;
import app.listeners.LoginResponseListener;
import app.listeners.PasswordLoginClickListener;

import network.FontHelper;

public class SavedPassLoginActivity extends BaseActivity {
    public Button loginButton;
    public PinView pinView;
    public String savedUsername;
    public ImageView fingerprintLogin;
    public String savedPhone;
    public SharedPreferences validateRespondPrefs;
    public String savedDeviceId;
    public SharedPreferences savedLoginPrefs;
    public String unusedString;
    public String unusedString2;
    public String unusedString3;
    public String unusedString4;
    public String deviceName;
    public SharedPreferences fingerprintPrefs;
    public String ableFingerprintStatus;
    public String ablePasswordStatus;
    public SharedPreferences loginViaPasswordPrefs;
    public String loginViaPasswordTxt;
    public Dialog progressDialog;
    public String smsVerifySaved;
    public String decryptedUsername, decryptedPhone, storedValue, notificationToken;
    public SharedPreferences loginPrefs;
    /**
     * Reads the static baseUrl declared below; class initialization has already run the native
     * calls by the time any instance exists.
     */
    public String loginUrl = UiHelper.buildUrl(new StringBuilder(), baseUrl, "Services/V0/Account/Login");
    /**
     * Built once per instance with this activity and handed to InstanceIdClient on the automatic
     * path.
     */
    public ActivityHolder autoLoginListener = new ActivityHolder(this);

    static {
        // Loads native-lib before the static fields below call into it, since static initializers
        // run in textual order.
        System.loadLibrary("native-lib");
    }

    public static final String baseUrl = getUrl();
    public static final String aplcMainKey = getAplcmain();
    public static final String aplcKey = getAplc();
    public static final String actKey = getAct();
    public static final String credentialTwo = getCredentialPtwo();
    public static final String credentialOne = getCredentialPone();

    public static native String getUrl();

    public static native String getAplcmain();

    public static native String getAplc();

    public static native String getAct();

    public static native String getCredentialPtwo();

    public static native String getCredentialPone();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_pass_login);
        Window window = this.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));
        // Same toolbar setup as the main screen, but with custom_toolbar_login: only the custom
        // view shows, it is replaced by a MATCH_PARENT copy, and the parent Toolbar's insets are
        // zeroed.
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custom_toolbar_login);
        View view = this.getLayoutInflater().inflate(R.layout.custom_toolbar_login, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        getSupportActionBar().setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);
        progressDialog = new Dialog(SavedPassLoginActivity.this);
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);
        loginButton = (Button) this.findViewById(R.id.login_btn_savedpass);
        pinView = this.findViewById(R.id.PinViewSavedPass);
        fingerprintLogin = (ImageView) this.findViewById(R.id.fingerprint_login_savedpass);

        pinView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        pinView.setItemWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        pinView.setItemRadius(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
        pinView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
        pinView.setLineWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
        pinView.setAnimationEnable(true);
        pinView.setCursorVisible(false);
        pinView.setCursorWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));
        // Entry is masked by the PasswordTransformationMethod set last, after
        // setPasswordHidden(false), and the underline disappears once every cell is filled.
        pinView.setHideLineWhenFilled(true);
        pinView.setPasswordHidden(false);
        pinView.setTransformationMethod(new PasswordTransformationMethod());


        fingerprintPrefs = this.getSharedPreferences("ablefingerprint", 0);
        loginViaPasswordPrefs = this.getSharedPreferences("loginviapassword", 0);
        SharedPreferences ablePasswordPrefs = this.getSharedPreferences("ablepassword", 0);


        // All three switches default to "deactive" when never saved. The automatic path below
        // needs ableFingerprintStatus to be exactly "true".
        ablePasswordStatus = ablePasswordPrefs.getString("ablepassword_status", "deactive");
        loginViaPasswordTxt = loginViaPasswordPrefs.getString("loginviapassword_txt", "deactive");
        ableFingerprintStatus = fingerprintPrefs.getString("ablefingerprint_status", "deactive");
        SharedPreferences smsVerifyRespondPrefs = this.getSharedPreferences("smsVerify_Respond", 0);

        // Empty by default, so without a stored verify message the automatic path is skipped.
        smsVerifySaved = smsVerifyRespondPrefs.getString("smsVerify_Saved", "");

        savedLoginPrefs = this.getSharedPreferences("SavedLogin", 0);
        savedUsername = savedLoginPrefs.getString("str_username_login", "");
        savedPhone = savedLoginPrefs.getString("str_phone_login", "");
        SharedPreferences deviceNamePrefs = this.getSharedPreferences("DeviceName", 0);
        deviceName = deviceNamePrefs.getString("DeviceName_Saved", "");
        this.getSharedPreferences("Saved_mac", 0).getString("DeviceId", "123");
        SharedPreferences savedDeviceIdPrefs = this.getSharedPreferences("SavedDeviceId", 0);
        // This device id comes from the SavedDeviceId file, not Saved_mac, and defaults to "".
        savedDeviceId = savedDeviceIdPrefs.getString("DeviceId", "");

        // The automatic flow needs three things. The stored verify message must contain this exact
        // phrase, as a substring. The fingerprint must be switched on ("true"), as for the button.
        // At least one check below must pass.
        if (smsVerifySaved.contains("رمز معتبر می باشد")) {
            if (ableFingerprintStatus.equals("true")) {
                // Example: with no saved username or phone, ablePasswordStatus still holds its
                // "deactive" default, which is not "". So this check passes, and only the two
                // outer checks decide.
                if (!savedUsername.equals("") || !ablePasswordStatus.equals("") || !savedPhone.equals("")) {
                    // Not kept in a field; it only receives this activity and autoLoginListener.
                    new InstanceIdClient(SavedPassLoginActivity.this, autoLoginListener);
                }
            }
        }

        // Both listeners are set whether or not the automatic path started.
        loginButton.setOnClickListener(new PasswordLoginClickListener(this));
        fingerprintLogin.setOnClickListener(new SavedPassLoginClickListener(this));
    }

    /**
     * Shows the dialog, then queues a POST (method 1) to loginUrl. No retry policy is set here,
     * unlike OtpActivity.login, so the request keeps whatever policy it has from construction.
     */
    public static void login(SavedPassLoginActivity savedPassLoginActivity) {
        savedPassLoginActivity.progressDialog.show();
        RequestQueue requestQueue = FontHelper.getRequestQueue(savedPassLoginActivity);
        SavedPassLoginRequest savedPassLoginRequest = new SavedPassLoginRequest(savedPassLoginActivity, 1, savedPassLoginActivity.loginUrl, new LoginResponseListener(savedPassLoginActivity), new LoginErrorListener(savedPassLoginActivity));
        requestQueue.add(savedPassLoginRequest);
    }
}
