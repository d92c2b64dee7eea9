/*
 * Hides the host's action bar, fits a WebView above the bottom navigation bar, and posts a menu
 * request for this fragment with Volley behind a non-cancelable progress dialog. The request,
 * MenuResponseListener and SessionErrorListener are each handed this fragment, so they share its
 * public fields such as loginValue, webUrl, webView and progressDialog. After queuing the request,
 * onCreateView fills the session fields from several SharedPreferences files. setupWebView is
 * static and works on the fragment's webView and webUrl, so onCreateView must have run and webUrl
 * must be set before it is called.
 */
package ir.sydebex.Customers.ui.evrato;

import helpers.UiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.listeners.ActivityWebChromeClient;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.databinding.FragmentEvratoBinding;

import java.util.HashMap;

import base.BaseActivity;

import network.FontHelper;

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import org.json.JSONObject;

import app.evrato.requests.AuthJsonRequest;
import app.evrato.requests.HomeViewModel;
import app.evrato.requests.MenuResponseListener;
import app.evrato.requests.SessionErrorListener;

import browser.PageWebViewClient;

public class EvratoFragment extends Fragment {

    //var



    public int navBarHeight;
    public String menuListUrl;
    public String loginValue;
    public String creationDate;
    public String lifeTime;
    public String userType;
    public String companyId;
    public String userId;
    public String deviceId;
    public String nationalCode;
    public String ablePasswordStatus;
    public String webUrl;

    //DATA BANK
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public SharedPreferences validationPrefs;

    //UI Connection
    public ProgressBar progressBar;
    public Dialog progressDialog;
    public WebView webView;

    static {
        // The static block comes before the key fields, so native-lib is loaded before the native
        // getters run during class initialisation; putting the fields first would make those calls
        // fail with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * These values are fetched from native code once per class load and shared by every instance;
     * actKey and appKey are later used as JSON field names and appKeymain as a value.
     */
    public static final String appKeymain = getAplcmain();
    public static final String appKey = getAplc();
    public static final String actKey = getAct();
    public static final String baseUrl = getUrl();

    public native static String getAplcmain();
    public native static String getAplc();
    public native static String getAct();
    public native static String getUrl();

    public EvratoFragment() {
        // Static fields are initialised before any constructor runs, so baseUrl is already set
        // when the menu endpoint path is appended to it.
        menuListUrl = baseUrl + "Services/V0/App/getapplicationmenus";
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel = new ViewModelProvider(this, new NewInstanceFactory()).get(HomeViewModel.class);
        FragmentEvratoBinding binding = FragmentEvratoBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        ((BaseActivity) getActivity())
                .getSupportActionBar().hide();


        // Get the height from shared preferences
        SharedPreferences myPrefs_height = getActivity().getSharedPreferences("navViewheight", Context.MODE_PRIVATE);
        // Defaults to 60 when no height was saved; it becomes the WebView's bottom margin so the
        // page is not hidden under the navigation bar.
        navBarHeight = myPrefs_height.getInt("navViewheight_Saved", 60);
        Log.e("heightvalueInDp", String.valueOf(navBarHeight));
        SharedPreferences myPrefs_ = getActivity().getSharedPreferences("ablepassword", Context.MODE_PRIVATE);
        // Reads "deactive" when no choice was ever stored.
        ablePasswordStatus = myPrefs_.getString("ablepassword_status", "deactive");
        webView = root.findViewById(R.id.evrato_webview);
        progressBar = root.findViewById(R.id.progressBar_evrato);
        progressBar.setMax(100);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // Width is match parent
                ViewGroup.LayoutParams.MATCH_PARENT  // Height is match parent
        );
        // setMargins takes pixels, so with the default of 60 the WebView ends 60 pixels above its
        // parent's bottom edge.
        params.setMargins(0, 0, 0, navBarHeight); // Set margins: left, top, right, bottom

        // Apply the updated layout parameters
        webView.setLayoutParams(params);
        //progressDialog
        progressDialog = new Dialog(getActivity());
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        // Not cancelable, so neither the back key nor an outside tap dismisses it; this same
        // dialog is passed to createParamMap below.
        progressDialog.setCancelable(false);

        //end of progressDialog
        ///////////////////////////////CALL server

        //Actions Request
        HashMap<String, String> params2 = UiHelper.createParamMap(progressDialog);
        // The names of these first two entries come from native code; MenuType is the "one"
        // resource and UserId the "zero" resource, not the stored user id.
        params2.put(actKey, getString(R.string.one));
        params2.put(appKey, appKeymain);
        params2.put("MenuType", getString(R.string.one));
        params2.put("UserId", getString(R.string.zero));

        // the stored device id is sent, or "123" when none was stored
        deviceId = getActivity().getSharedPreferences("Saved_mac", Context.MODE_PRIVATE).getString("DeviceId", null);
        if (deviceId == null) {
            params2.put("DeviceId", "123");
        } else {
            params2.put("DeviceId", deviceId);
        }
        JSONObject jsonobject = new JSONObject(params2);
        // the request reads the token for its header when Volley sends it, which may be before the
        // preferences below are read: it is read here first
        loginValue = ParamEncoder.encode(getActivity().getSharedPreferences("Login_Respond", Context.MODE_PRIVATE).getString("value", null));
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
        // The request goes out before the preference fields below are filled in, so it carries
        // none of them except deviceId.
        Request jsonObjectRequest = new AuthJsonRequest(this, (Request.Method.POST), menuListUrl, jsonobject,
                new MenuResponseListener(this),
                new SessionErrorListener(this));
        // Volley waits 10000 ms on the first try; with its default single retry and backoff
        // multiplier of 1 the retry waits 10000 + 10000 × 1 = 20000 ms before the error listener
        // gets the failure.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding to the queue returns at once; the listeners run later, possibly after
        // onCreateView has returned.
        requestQueue.add(jsonObjectRequest);
        //DATA BANK
        validationPrefs = getActivity().getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        String phoneNumber = validationPrefs.getString("validate_phonenumber", "");
        loginPrefs = getActivity().getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        macPrefs = getActivity().getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        SharedPreferences nationalCodePrefs = getActivity().getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);
        // Same key and same encoding as the earlier read, so loginValue keeps the value the
        // request already used unless the preference changed in between.
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // The default here is "", not null; the request above read it with its own default.
        deviceId = macPrefs.getString("DeviceId", "");


        // Log.e rejects a null message, so values that may be missing are passed through
        // String.valueOf, which turns null into "null"; deviceId and nationalCode have "" defaults
        // and go in directly.
        Log.e("creationDate", String.valueOf(creationDate));
        Log.e("lifeTime", String.valueOf(lifeTime));
        Log.e("type", String.valueOf(userType));
        Log.e("companyId", String.valueOf(companyId));
        Log.e("userId", String.valueOf(userId));
        Log.e("Saved_DeviceId", deviceId);
        Log.e("username_login_saved", nationalCode);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //////////////////////////////////methods
    public static void setupWebView(EvratoFragment activity) {

        // Configure WebView settings to enable JavaScript and other features
        WebSettings webSettings = activity.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        activity.webView.clearView();
        activity.webView.measure(100, 100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Both clients are handed the fragment and are installed before loadUrl, so their
        // callbacks already apply to the first page load.
        activity.webView.setWebViewClient(new PageWebViewClient(activity, 3));
        activity.webView.setWebChromeClient(new ActivityWebChromeClient(activity, 4));

        // Log.e throws on a null message, so webUrl must be non-null before this method runs.
        Log.e("webUrl", activity.webUrl);
        activity.webView.loadUrl(activity.webUrl);

    }


}
