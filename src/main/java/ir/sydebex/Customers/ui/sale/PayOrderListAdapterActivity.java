/*
 * Opens the payment page for a saved order inside a WebView. onCreate reads the order id from
 * shared preferences, encodes it, and appends it to a base URL obtained from native code. It also
 * reads the menu title and the login and device values. The WebView is set up with JavaScript, DOM
 * storage and third-party cookies, then its history and cache are cleared, the page is loaded, and
 * a JavaScript bridge named "android" is attached. While the WebView has history, back presses are
 * swallowed with a toast, so the user can't step back through the payment pages.
 */
package ir.sydebex.Customers.ui.sale;

import android.content.Context;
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
import android.widget.Toast;

import app.listeners.ActivityWebChromeClient;
import app.listeners.DispatchRunnable;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.EncodeDecodeAES;
import ir.sydebex.Customers.R;

import app.sale.PayOrderClickListener;
import app.sale.PayOrderWebViewClient;
import app.sale.PayOrderJsBridge;

import base.BaseActivity;

public class PayOrderListAdapterActivity extends BaseActivity {

    public String url;
    public LinearLayout homeLayout;
    public WebView webView;
    public ProgressBar progressBar;
    public ImageView menuButton;
    public TextView menuTitle;
    public SharedPreferences menuPrefs, newsPrefs, validationPrefs, loginPrefs, savedMacPrefs;
    public String menuName, menuUrl, companyId, userId, deviceId;
    public String orderId ;
    public String nationalCode, loginValue, creationDate, lifeTime, userType;


    static {
        // Loaded before baseUrl below is initialized, since static initializers run in source
        // order and getUrl is native.
        System.loadLibrary("native-lib");
    }
    public static final String baseUrl = PayOrderListAdapterActivity.getUrl();
    public static native String getUrl();


    public int loadCount;

    public PayOrderListAdapterActivity() {
        new EncodeDecodeAES();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_list_adapter);

        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(this.getResources().getColor(R.color.DarkBlue));

        SharedPreferences pref5 = getSharedPreferences("idOrderList_Respond", MODE_PRIVATE);
        orderId = pref5.getString("str_idOrderList_FR", "");
        // The raw saved id, empty when none was stored, is encoded before being appended to
        // baseUrl to form the page address.
        orderId= ParamEncoder.encode(orderId);

        SharedPreferences ablePassword = getSharedPreferences("ablepassword", Context.MODE_PRIVATE);
        ablePassword.getString("ablepassword_status", "deactive");

        menuPrefs = getSharedPreferences("MenuURL_Respond", Context.MODE_PRIVATE);
        menuUrl = menuPrefs.getString("MenuURL_use", "");
        menuName = menuPrefs.getString("MenuNAME_use", "");

        newsPrefs = getSharedPreferences("idNews_Respond", Context.MODE_PRIVATE);
        newsPrefs.getString("str_idNews_NA", "");
        newsPrefs.getString("str_idNews_NA", "");

        validationPrefs = getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        validationPrefs.getString("validate_phonenumber", "");

        loginPrefs = getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        savedMacPrefs = getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);

        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = savedMacPrefs.getString("DeviceId", "123");

        Log.e("MenuURL", menuUrl);
        Log.e("MenuNAME", menuName);
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(userType));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCode);

        homeLayout = findViewById(R.id.go2main);
        // The title bar shows the menu name saved under MenuURL_Respond.
        menuTitle = findViewById(R.id.txt_menuWV);menuTitle.setText(menuName);
        menuButton = findViewById(R.id.menu);
        webView = findViewById(R.id.pay_order_list_webview);
        progressBar = findViewById(R.id.progressBar_WVmenu);
        // No separator is added, so the encoded id follows baseUrl directly.
        url = PayOrderListAdapterActivity.baseUrl + orderId;

        // Both buttons use the same listener class, told apart by the integer passed in.
        menuButton.setOnClickListener(new PayOrderClickListener(this, 0));
        homeLayout.setOnClickListener(new PayOrderClickListener(this, 1));

        WebSettings webSettings = webView.getSettings();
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
        webView.setWebViewClient(new PayOrderWebViewClient(this, 0));
        // Third-party cookies are accepted for this WebView, so cookies set by other domains that
        // the page loads are kept.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Remote debugging of page content is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.setWebChromeClient(new ActivityWebChromeClient(this, 2));

        Log.e("webUrl", url);
        // History and cache, including disk files, are cleared before loading, so the page is
        // fetched fresh and canGoBack starts out false. onKeyDown relies on that.
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl(url);
        // Runs DispatchRunnable on the main thread one second after this point, whether or not the
        // page has finished loading.
        webView.postDelayed(new DispatchRunnable(this, 6), 1000);
        // Pages reach this bridge object through the JavaScript name "android".
        webView.addJavascriptInterface(new PayOrderJsBridge(this, null), "android");
        // A WebView keeps a single WebViewClient, so this one replaces the client set earlier and
        // handles callbacks from here on.
        webView.setWebViewClient(new PayOrderWebViewClient(this, null));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is swallowed with a short toast only when the WebView can go back. On the first
        // page the inherited back handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            Toast.makeText(this, "در هنگام پرداخت از دکمه برگشت استفاده نکنید !", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
