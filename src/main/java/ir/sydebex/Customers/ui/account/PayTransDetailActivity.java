/*
 * Opens the payment page for one transaction in a WebView. onCreate reads the encoded
 * transaction-detail id, the menu title and the session values from SharedPreferences, and builds
 * the page address by appending the id directly to the native base URL. It then enables
 * JavaScript, DOM storage and zoom, installs the web, chrome and JavaScript bridge objects, clears
 * history and cache, and loads the page. onKeyDown keeps the back key from navigating inside the
 * page while it has history.
 */
package ir.sydebex.Customers.ui.account;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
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
import android.widget.Toast;

import app.account.callbacks.PayTransButtonListener;
import app.account.callbacks.PayTransJsBridge;
import app.account.callbacks.PayTransWebViewClient;

import app.listeners.ActivityWebChromeClient;
import app.listeners.DispatchRunnable;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.R;

import base.BaseActivity;

public class PayTransDetailActivity extends BaseActivity {

    public static native String getUrl();

    /**
     * Set once from native code when the class initializes; pageUrl is built from it.
     */
    public static final String base_URL;

    public String pageUrl;

    public WebView webView;

    public ImageView menuButton;

    public LinearLayout homeButton;

    public TextView menuTitle;

    public String transDetailId, menuName, menuUrl;

    public SharedPreferences loginPrefs, macPrefs, menuPrefs, newsPrefs, validationPrefs;

    public int loadState;

    public ProgressBar progressBar;

    public String loginValue, creationDate, lifeTime, type, companyId, userId, deviceId, nationalCodeValue;

    static {

        // the native library supplies the base URL
        System.loadLibrary("native-lib");
        // getUrl is native, so the loadLibrary call above must succeed first.
        base_URL = getUrl();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_trans_detail);

        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Resources resources = getResources();
        int color = resources.getColor(R.color.DarkBlue);
        window.setStatusBarColor(color);

        // get stored transDetail id
        SharedPreferences transDetailID = getSharedPreferences("idTransDetail_Respond", MODE_PRIVATE);
        // A missing id gives an empty string, which is what gets passed to encode.
        transDetailId = ParamEncoder.encode(transDetailID.getString("str_idTransDetail_FR", ""));

        SharedPreferences ablepasswordStatus = getSharedPreferences("ablepassword", MODE_PRIVATE);
        ablepasswordStatus.getString("ablepassword_status", "deactive");

        // get menu name and url from sharedPref

        menuPrefs = getSharedPreferences("MenuURL_Respond", MODE_PRIVATE);
        // Both default to an empty string, so the title text and the log calls below never see
        // null.
        menuUrl = menuPrefs.getString("MenuURL_use", "");
        menuName = menuPrefs.getString("MenuNAME_use", "");

        // get news id

        newsPrefs = getSharedPreferences("idNews_Respond", MODE_PRIVATE);
        newsPrefs.getString("str_idNews_NA", "");
        newsPrefs.getString("str_idNews_NA", "");

        // get stored verification values
        validationPrefs = getSharedPreferences("Validation_Respond", MODE_PRIVATE);
        nationalCodeValue = (validationPrefs.getString("validate_codemelli", ""));
        validationPrefs.getString("validate_phonenumber", "");

        // login info prefs
        loginPrefs = getSharedPreferences("Login_Respond", MODE_PRIVATE);
        macPrefs = getSharedPreferences("Saved_mac", MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", MODE_PRIVATE);

        // Missing login keys read as null; DeviceId falls back to "123".
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = macPrefs.getString("DeviceId", "123");

        // menuUrl and menuName are logged directly because their defaults are non-null; nullable
        // values go through String.valueOf.
        Log.e("MenuURL", menuUrl);
        Log.e("MenuNAME", menuName);
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(type));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCodeValue);

        homeButton = findViewById(R.id.go2main);
        menuTitle = findViewById(R.id.txt_menuWV);
        menuButton = findViewById(R.id.menu);
        webView = findViewById(R.id.pay_trans_detail_webview);
        progressBar = findViewById(R.id.progressBar_WVmenu);

        // build page url

        pageUrl = base_URL + transDetailId;

        //set menu title

        menuTitle.setText(menuName);

        // Both buttons use PayTransButtonListener; the second argument, 0 for the menu button and
        // 1 for home, is what tells them apart.
        menuButton.setOnClickListener(new PayTransButtonListener(this, 0));

        homeButton.setOnClickListener(new PayTransButtonListener(this, 1));

        WebSettings wbset = webView.getSettings();

        // JavaScript must be on for the page's scripts and for the "android" bridge added after
        // loading.
        wbset.setJavaScriptEnabled(true);

        wbset.setDomStorageEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.clearView();
        webView.measure(100, 100);
        WebSettings webSettings = webView.getSettings();
        // With wide viewport and overview mode together, the page is laid out at its declared
        // viewport width and first shown zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // WebView holds only one WebViewClient, so this instance, built with 0, is replaced by the
        // one set after loadUrl.
        webView.setWebViewClient(new PayTransWebViewClient(this, 0));

        // accept third-party cookies
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies from other domains are accepted in this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // remote webview debugging
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // ActivityWebChromeClient is constructed with this activity and 1.
        webView.setWebChromeClient(new ActivityWebChromeClient(this, 1));

        // load webview
        Log.e("webUrl", pageUrl);
        // Clearing history means canGoBack stays false until the page navigates onward;
        // clearCache(true) also removes disk-cached files, so the page is fetched fresh.
        webView.clearHistory();
        webView.clearCache(true);
        // pageUrl is a plain concatenation with no separator added: a base ending in a slash plus
        // id 7 gives the base followed by 7.
        webView.loadUrl(pageUrl);
        // The DispatchRunnable, built with 5, runs on the UI thread about 1000 ms after this call.
        webView.postDelayed(new DispatchRunnable(this, 5), 1000L);

        // The bridge object appears to page scripts under the name android, for example
        // window.android.
        webView.addJavascriptInterface(new PayTransJsBridge(this, null), "android");
        // This replaces the client set earlier, so from here on only this PayTransWebViewClient
        // receives navigation callbacks.
        webView.setWebViewClient(new PayTransWebViewClient(this, null));


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page has history, back shows a toast and returns true, which consumes the key,
        // so neither the WebView nor the activity goes back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            Toast.makeText(this, "\u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0632 \u062f\u06a9\u0645\u0647 \u0628\u0631\u06af\u0634\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06a9\u0646\u06cc\u062f !", Toast.LENGTH_SHORT).show();
            return true;
        }

        // Otherwise, including back with no page history, the default activity handling applies.
        return super.onKeyDown(keyCode, event);
    }

}
