/*
 * Shows one news page in a WebView: the news id and menu title are read from preferences, the id
 * is appended to a fixed page address, and the page is loaded once the WebView is configured. The
 * menu icon and back layout both get a NewsPageClickListener. History and cache are cleared just
 * before loading, and a single delayed check decides whether the progress bar shows. The back key
 * steps through the WebView's own history before leaving the activity.
 */
package ir.sydebex.Customers.ui.service;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners.ActivityWebChromeClient;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.R;

import base.BaseActivity;

import callbacks.NewsPageClickListener;

import browser.PageWebViewClient;

public class WebViewNewsActivity extends BaseActivity {

    //var
    public ProgressBar progressBar;
    public WebView webView;
    public int loadProgress;
    public String pageUrl;
    public String loginValue;
    public String creationDate;
    public String lifeTime;
    public String userType;
    public String companyId;
    public String userId;
    public String deviceId;
    public String menuUrl;
    public String menuName;
    public String nationalCode;
    public String newsId;


    //DATA BANK
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public SharedPreferences validationPrefs;
    public SharedPreferences menuPrefs;
    public SharedPreferences newsPrefs;


    //UI Connection
    public ImageView menuIcon;
    public TextView menuTitle;
    public LinearLayout backButtonLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_news);
        Window window = this.getWindow();
        // The same two flag changes are needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));

        //DATA BANK
        SharedPreferences myPrefs_ = getSharedPreferences("ablepassword", 0); // 0 - for private mode
        String ablePasswordStatus = myPrefs_.getString("ablepassword_status", "deactive");
        menuPrefs = getSharedPreferences("MenuURL_Respond", 0); // 0 - for private mode
        // Both default to ""; menuName becomes the title, while menuUrl is only logged.
        menuUrl = menuPrefs.getString("MenuURL_use", "");
        menuName = menuPrefs.getString("MenuNAME_use", "");
        newsPrefs = getSharedPreferences("idNews_Respond", 0); //  0 - for private mode
        // With no stored id the address ends in "Page_Id=" with nothing after it.
        newsId = newsPrefs.getString("str_idNews_NA", "");
        newsId = newsPrefs.getString("str_idNews_NA", "");
        validationPrefs = getSharedPreferences("Validation_Respond", 0); // 0 - for private mode
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        String phoneNumber = validationPrefs.getString("validate_phonenumber", "");
        loginPrefs = getSharedPreferences("Login_Respond", 0); // 0 - for private mode
        macPrefs = getSharedPreferences("Saved_mac", 0); // 0 - for private mode
        SharedPreferences nationalCodePrefs = getSharedPreferences("Saved_NationalCode", 0); // 0 - for private mode
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // The "123" default also keeps the Log.e call below from receiving null.
        deviceId = macPrefs.getString("DeviceId", "123");


        Log.e("MenuURL", menuUrl);
        Log.e("MenuNAME", menuName);
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(userType));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCode);


        //UI
        backButtonLayout = findViewById(R.id.go2main);
        menuTitle = findViewById(R.id.txt_menuWV);
        menuIcon = findViewById(R.id.menu);
        webView = findViewById(R.id.menu_webview);
        progressBar = findViewById(R.id.progressBar_WVmenu);
        String url = "https://portal.example/Views/Home/Pages?Page_Id=";
        // A stored id of 42 gives the fixed address ending in "Page_Id=42".
        pageUrl = url + newsId;
        menuTitle.setText(menuName);

        // Both views use NewsPageClickListener with this activity and differ only in the number
        // passed.
        menuIcon.setOnClickListener(new NewsPageClickListener(this, 0));
        backButtonLayout.setOnClickListener(new NewsPageClickListener(this, 1));

        // Configure WebView settings to enable JavaScript and other features
        WebSettings webSettings = webView.getSettings();
        // Applied before loadUrl so the first page already runs with JavaScript, storage and zoom
        // enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        webView.clearView();
        webView.measure(100, 100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Allow third-party cookies
        webView.setWebViewClient(new PageWebViewClient(this, 2));
        // The setting applies to this WebView only and is made before loadUrl, so the first
        // request can already use third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        /////for debugging
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebChromeClient(new ActivityWebChromeClient(this, 3));
        Log.e("webUrl", pageUrl);
        // Clearing history before the first load leaves canGoBack false on this page, so the back
        // key closes the activity until a link has been followed.
        webView.clearHistory();
        // true also removes disk-cached files, so the page is fetched again each time the activity
        // is created.
        webView.clearCache(true);
        webView.loadUrl(pageUrl);

        // One check, 1000 ms after loading starts: below 100 shows the bar, 100 hides it; nothing
        // in this class repeats the check, and loadProgress is only read here.
        webView.postDelayed(() -> {
            if (loadProgress < 100) {
                // The WebView has not finished loading the content.
                // Display the progress bar.
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // The WebView has finished loading the content.
                // Hide the progress bar.
                progressBar.setVisibility(View.GONE);
            }
        }, 1000); // Check loading state after 1 second
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key after stepping back one page; otherwise the key goes to
        // the normal activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
