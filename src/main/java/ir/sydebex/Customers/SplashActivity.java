/*
 * Shows the splash screen. It reads the stored session and national code from preferences, logs
 * them, and spins the logo with an endlessly repeating three-second animation. It then either
 * shows a try-again row when neither Wi-Fi nor mobile data is connected, or runs DispatchRunnable
 * with code 0 after seven seconds. The try-again row always gets a MenuClickListener with code 11.
 */
package ir.sydebex.Customers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseActivity;
import base.MenuClickListener;

import app.navigation.ParamEncoder;

import app.listeners.DispatchRunnable;

public class SplashActivity extends BaseActivity {
    public LottieAnimationView lottieView;
    public LinearLayout tryAgainLayout;
    public SharedPreferences loginPrefs;
    public SharedPreferences validateRespondPrefs;
    public SharedPreferences savedMacPrefs;
    public SharedPreferences nationalCodePrefs;
    public String creationDate;
    public String lifeTime;
    public String userType;
    public String companyId;
    public String userId;
    public String deviceId;
    public String nationalCode;
    public String validateCodeMelli;
    public String loginViaPasswordTxt;
    public static final int defaultDelay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Window window = this.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));
        SharedPreferences loginViaPasswordPrefs = this.getSharedPreferences("loginviapassword", 0);
        loginViaPasswordTxt = loginViaPasswordPrefs.getString("loginviapassword_txt", "deactive");
        validateRespondPrefs = this.getSharedPreferences("Validation_Respond", 0);
        loginPrefs = this.getSharedPreferences("Login_Respond", 0);
        savedMacPrefs = this.getSharedPreferences("Saved_mac", 0);
        nationalCodePrefs = this.getSharedPreferences("Saved_NationalCode", 0);
        ParamEncoder.encode(loginPrefs.getString("value", null));
        // Here every missing value defaults to "" instead of null, so the equals call and the
        // Log.e calls below take the strings directly.
        creationDate = loginPrefs.getString("creationDate", "");
        lifeTime = loginPrefs.getString("lifeTime", "");
        userType = loginPrefs.getString("type", "");
        companyId = loginPrefs.getString("companyId", "");
        userId = loginPrefs.getString("userId", "");
        deviceId = savedMacPrefs.getString("DeviceId", "123");
        nationalCode = nationalCodePrefs.getString("NationalCode", "");
        validateCodeMelli = validateRespondPrefs.getString("validate_codemelli", "");
        validateRespondPrefs.getString("validate_phonenumber", "");

        // Falls back to the validation-response code when no national code was saved; an empty
        // result stays empty.
        if (nationalCode.equals("")) {
            nationalCode = validateCodeMelli;
        }
        Log.e("creationDate", creationDate);
        Log.e("lifeTime", lifeTime);
        Log.e("type", userType);
        Log.e("companyId", companyId);
        Log.e("userId", userId);
        Log.e("Saved_DeviceId", deviceId);

        tryAgainLayout = (LinearLayout) this.findViewById(R.id.tryagain_splash);
        lottieView = (LottieAnimationView) this.findViewById(R.id.lav_thumbUp);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim2);
        animation.setInterpolator(new LinearInterpolator());
        // -1 is Animation.INFINITE, and the 3000 ms duration set here overrides any duration given
        // in anim2.
        animation.setRepeatCount(-1);
        animation.setDuration(3000L);
        ((ImageView) this.findViewById(R.id.splash_logo)).startAnimation(animation);
        // Offline: the Lottie view becomes INVISIBLE (4), keeping its space, and the try-again row
        // VISIBLE (0). Online: a Handler on the main thread runs DispatchRunnable with code 0
        // after 7000 ms. The check runs only once here.
        if (!this.isNetworkAvailable()) {
            lottieView.setVisibility(4);
            tryAgainLayout.setVisibility(0);
        } else {
            (new Handler()).postDelayed(new DispatchRunnable(this, 0), 7000L);
        }

        // Set in both cases, so the row has its listener whenever it is shown.
        tryAgainLayout.setOnClickListener(new MenuClickListener(this,11));
    }

    /**
     * Walks every entry from getAllNetworkInfo and returns true if one whose type name is WIFI or
     * MOBILE, ignoring case, is connected. Other types are ignored, and an empty array gives
     * false. Example: Wi-Fi disconnected and mobile connected sets only haveConnectedMobile, so
     * the result is true.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connMgr.getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        NetworkInfo[] infos = networkInfos;
        int count = networkInfos.length;

        for (int i = 0; i < count; ++i) {
            NetworkInfo ni = infos[i];
            if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()) {
                haveConnectedWifi = true;
            }

            if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) {
                haveConnectedMobile = true;
            }
        }

        return haveConnectedWifi || haveConnectedMobile;
    }
}
