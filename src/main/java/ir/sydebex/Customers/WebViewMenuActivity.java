/*
 * Opens a web page chosen from the menu inside a WebView. onCreate reads the page URL and title
 * from "MenuURL_Respond" and the login and device values from the other preferences. It then
 * configures the WebView for JavaScript, storage, zoom and third-party cookies, clears history and
 * cache, loads the URL, and posts a DispatchRunnable one second later. The back key steps through
 * the WebView's history before falling back to the activity's default handling.
 */
package ir.sydebex.Customers;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import app.listeners.ActivityWebChromeClient;
import app.listeners.DispatchRunnable;
import app.listeners.WebViewMenuClickListener;

import browser.PageWebViewClient;

public class WebViewMenuActivity extends BaseActivity {
    public WebView webView;
    public String menuUrl;
    public String menuName;
    public String  loginValue;
    public String  creationDate;
    public String lifeTime;
    public String type;
    public String companyId;
    public String userId;
    public String validatedNationalCode;
    public String deviceId;
    public String webUrl;
    public SharedPreferences menuPrefs;
    public SharedPreferences validationPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public ImageView menuImage;
    public TextView titleText;
    public LinearLayout homeLayout;
    public int counter;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_menu);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));

        int uiMode = getResources().getConfiguration().uiMode;

        SharedPreferences ablePrefs = getSharedPreferences("ablepassword", 0);

        String ablePasswordStatus = ablePrefs.getString("ablepassword_status", "deactive");

        // بارگذاری داده‌های ذخیره شده از SharedPreferences
        menuPrefs = getSharedPreferences("MenuURL_Respond", 0);
        // Both values default to "", so Log.e gets a non-null message; if nothing was saved, the
        // WebView is asked to load an empty string.
        menuUrl = menuPrefs.getString("MenuURL_use", "");
        menuName = menuPrefs.getString("MenuNAME_use", "");
        validationPrefs = getSharedPreferences("Validation_Respond", 0);
        validatedNationalCode = validationPrefs.getString("validate_codemelli", "");
        String validatedPhone = validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", 0);
        macPrefs = getSharedPreferences("Saved_mac", 0);
        getSharedPreferences("Saved_NationalCode", 0);

        // Unlike the report and update screens, this screen keeps loginValue as stored instead of
        // passing it through ParamEncoder.
        loginValue = loginPrefs.getString("value", null);
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = macPrefs.getString("DeviceId", "123");

        Log.e("MenuURL", menuUrl);
        Log.e("MenuNAME", menuName);
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        // Log.e throws on a null message, so the nullable values go through String.valueOf.
        // menuUrl, menuName, deviceId and validatedNationalCode have non-null defaults and are
        // passed directly.
        Log.e("username_login_saved", validatedNationalCode);

        // بایند ویوهای layout
        homeLayout = findViewById(R.id.go2main);
        titleText = findViewById(R.id.txt_menuWV);
        menuImage = findViewById(R.id.menu);
        webView = findViewById(R.id.menu_webview);
        progressBar = findViewById(R.id.progressBar_WVmenu);

        webUrl = menuUrl;
        titleText.setText(menuName);

        // The menu icon and the home layout share WebViewMenuClickListener and differ only by the
        // code, 0 or 1.
        menuImage.setOnClickListener(new WebViewMenuClickListener(WebViewMenuActivity.this, 0));

        homeLayout.setOnClickListener(new WebViewMenuClickListener(WebViewMenuActivity.this, 1)); // بازگشت به صفحه اصلی

        // تنظیمات وبویو
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // تنظیمات زوم
        webSettings.setBuiltInZoomControls(true);
        webView.clearView();
        webView.measure(100, 100);

        // بارگذاری وبسایت در ابعاد کوچک‌تر
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // تنظیم WebViewClient
        webView.setWebViewClient(new PageWebViewClient(WebViewMenuActivity.this, 1));
        CookieManager cookieManager = CookieManager.getInstance();
        // WebView blocks third-party cookies by default, so this lets content from other domains
        // inside the page set cookies.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // فعال‌سازی دیباگ برای وبویو
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // بارگذاری آدرس مشخص شده در وبویو
        webView.setWebChromeClient(new ActivityWebChromeClient(WebViewMenuActivity.this, 0));
        Log.e("webUrl", webUrl);
        // Clearing history before the load makes the menu page the first history entry, so back
        // from it reaches the activity. clearCache(true) also deletes disk-cached files, so the
        // page is fetched again.
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl(webUrl);
        // The runnable, built with code 2, runs on the main thread about 1000 ms after it is
        // posted.
        webView.postDelayed(new DispatchRunnable(WebViewMenuActivity.this, 2), 1000);
    }

    // مدیریت دکمه بازگشت برای حرکت در تاریخچه وبویو
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and only while the WebView has history. Returning
        // true consumes the event; otherwise super applies the default back behaviour.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
