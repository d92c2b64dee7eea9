/*
 * Builds the customer account screen: it inflates the layout, checks that each required view
 * exists, colors the views for night mode, and fills the summary fields from values cached in
 * shared preferences. If the cached deferred total is empty, it posts an account report request.
 * Menu items for the three-column grid come from a local database helper. If that gives nothing,
 * they are fetched from the application-menus endpoint; otherwise they are shown at once and the
 * same endpoint is queried again. Responses and errors go to callback objects constructed with
 * this fragment, which can reach its public fields. Server addresses and parameter keys come from
 * native methods that run once in the static initializer.
 */
package ir.sydebex.Customers.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import najva.core.SyntheticHelpers;

import app.account.callbacks.NotificationsViewModel;
import app.account.callbacks.AccountInfoListener;
import app.account.callbacks.AccountErrorListener;
import app.account.callbacks.AccountRequest;
import app.account.callbacks.AccountActionClickListener;
import app.account.callbacks.AccountMenuResponseListener;
import app.account.callbacks.AccountMenuDbHelper;
import app.account.callbacks.AccountErrorListener2;
import app.account.callbacks.AccountMenuRequest;
import app.account.callbacks.AccountMenuResponseListener2;
import app.account.callbacks.AccountErrorListener3;
import app.account.callbacks.AccountMenuRequest2;
import app.account.callbacks.AccountViewToggleListener;

import app.navigation.ParamEncoder;

import ir.sydebex.Customers.ui.sale.adapter.SaleFGAdapter;

import helpers.UiHelper;
import network.FontHelper;
import util.ListIndices;
import decoration.ItemSpacing;

import ir.sydebex.Customers.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import org.json.JSONObject;

public class AccountFragment extends Fragment {

    public ImageView moreInfoButton;
    public ImageView lessInfoButton;
    public ImageView accountMenuButton;
    public LinearLayout mainLayout;
    public LinearLayout summaryLayout;
    public LinearLayout staticInfoLayout;
    public SharedPreferences shortAccountReportPrefs;
    public SharedPreferences loginPrefs;
    public SharedPreferences savedMacPrefs;
    public SharedPreferences validationPrefs;
    public SharedPreferences reportPrefs;
    public SharedPreferences savedNationalCodePrefs;
    public TextView nameText;
    public TextView sumBuyText;
    public TextView debtBalanceText;
    public TextView delayedText;
    public ImageView payMoavaghButton;
    public TextView accountInfoText;
    public TextView nameShowText;
    public TextView sumBuyShowText;
    public TextView bedehiShowText;
    public TextView moavaghShowText;
    public String loginValue;
    public String creationDate;
    public String lifeTime;
    public String type;
    public String companyId;
    public String userId;
    public String deviceId;
    public String nationalCode;
    public String validateCodeMelli;
    public String infoFirstName;
    public String infoLastName;
    public String stringSlotTwo;
    public String stringSlotThree;
    public String stringSlotFour;
    public String ablePasswordStatus;
    public String firstName;
    public String lastName;
    public String totalBuy;
    public String totalDeferred;
    public String totalDebt;
    public int pendingCount = 0;
    /**
     * Whole-number part of the cached deferred total. It stays 0 when parsing fails, and only a
     * positive value shows the pay button in the first visibility check.
     */
    public long deferredAmount = 0;
    /**
     * Instance field initializers run after the static block, so baseUrl is already set when
     * UiHelper.buildUrl joins it with the report path.
     */
    public String reportUrl = UiHelper.buildUrl(new StringBuilder(), baseUrl, "Services/V0/Common/CustomerAccountReport");
    /**
     * Built in onCreateView and passed to UiHelper.createParamMap by both request methods, so it
     * must exist before either request method is called.
     */
    public Dialog progressDialog;
    public String decodedNationalCode;
    public RecyclerView recyclerView;
    /**
     * Backing list for the grid adapter. The adapter is built around this same list, so adding to
     * it and calling notifyDataSetChanged updates the grid.
     */
    public List items;
    /**
     * Result of the database read, used only to decide between showing cached menus and fetching
     * them from the server.
     */
    public List fetchedItems;
    public SaleFGAdapter adapter;
    public AccountMenuDbHelper accountDataSource;

    /**
     * These constants are filled by native calls in the static block below and reused as request
     * keys, values and URLs by every instance.
     */
    public static final String aplcMainValue;
    public static final String aplcKey;
    public static final String actKey;
    public static final String baseUrl;
    public static final String openUrl;
    public static final String applicationMenusUrl;

    static {
        // The library must be loaded before any native getter below is called; if loading fails,
        // class initialization fails and the fragment cannot be created.
        System.loadLibrary("native-lib");
        aplcMainValue = getAplcmain();
        aplcKey = getAplc();
        actKey = getAct();
        baseUrl = getUrl();
        openUrl = getOpenUrl();
        // The menus endpoint is built here from baseUrl, so it depends on getUrl having run on the
        // line before.
        applicationMenusUrl = SyntheticHelpers.concat(baseUrl, "Services/V0/App/getapplicationmenus");
    }

    public static native String getAplcmain();
    public static native String getAplc();
    public static native String getAct();
    public static native String getUrl();
    public static native String getOpenUrl();

    /**
     * Static entry point that attaches the pay click listener to the given fragment; it does the
     * same thing as calling setPayButtonListener on it.
     */
    public static void bindPayClick(AccountFragment fragment) {
        fragment.setPayButtonListener();
    }

/**
 * Requires the fragment to be attached to an activity, since getActivity() is dereferenced
 * throughout. If any required view is absent, it throws a NullPointerException instead of
 * returning a view.
 */
@Override
public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
    // Obtain the view model from the fragment's store, creating it when absent
    NewInstanceFactory factory = new NewInstanceFactory();
    ViewModelStore store = getViewModelStore();
    // Local and anonymous classes have no canonical name, so they are rejected before the lookup
    // key is built.
    String canonicalName = NotificationsViewModel.class.getCanonicalName();
    if (canonicalName == null) {
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key is the DefaultKey prefix joined with the canonical name, which is the same key that
    // ViewModelProvider.get(Class) uses. Lookups by class in this store therefore return the same
    // instance.
    String key = SyntheticHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
    NotificationsViewModel notificationsViewModel = new ViewModelProvider(store, factory).get(key, NotificationsViewModel.class);
    View view = inflater
            .inflate(R.layout.fragment_account, container, false);
        // Every required view must be present in the inflated layout
        int missingId;
        // The checks run in a fixed order, and the first missing id wins. Its resource name goes
        // into the exception thrown after this chain.
        if ((TextView) ListIndices.findView(view, R.id.account_info_txt) == null) {
            missingId = R.id.account_info_txt;
        } else if ((ImageView) ListIndices.findView(view, R.id.account_menu) == null) {
            missingId = R.id.account_menu;
        } else if ((TextView) ListIndices.findView(view, R.id.bedehi_show_txt) == null) {
            missingId = R.id.bedehi_show_txt;
        } else if ((TextView) ListIndices.findView(view, R.id.debt_balance_account_FG) == null) {
            missingId = R.id.debt_balance_account_FG;
        } else if ((TextView) ListIndices.findView(view, R.id.delayed_account_FG) == null) {
            missingId = R.id.delayed_account_FG;
        } else if ((ImageView) ListIndices.findView(view, R.id.less_account_info_FR) == null) {
            missingId = R.id.less_account_info_FR;
        } else if ((TextView) ListIndices.findView(view, R.id.moavagh_show_txt) == null) {
            missingId = R.id.moavagh_show_txt;
        } else if ((ImageView) ListIndices.findView(view, R.id.more_account_info_FR) == null) {
            missingId = R.id.more_account_info_FR;
        } else if ((TextView) ListIndices.findView(view, R.id.name_account_FG) == null) {
            missingId = R.id.name_account_FG;
        } else if ((TextView) ListIndices.findView(view, R.id.name_show_txt) == null) {
            missingId = R.id.name_show_txt;
        } else if ((ImageView) ListIndices.findView(view, R.id.pay_moavagh_account_FG) == null) {
            missingId = R.id.pay_moavagh_account_FG;
        } else if ((RecyclerView) ListIndices.findView(view, R.id.recyclerView_Account) == null) {
            missingId = R.id.recyclerView_Account;
        } else if ((LinearLayout) ListIndices.findView(view, R.id.static_account_info) == null) {
            missingId = R.id.static_account_info;
        } else if ((TextView) ListIndices.findView(view, R.id.sum_buy_account_FG) == null) {
            missingId = R.id.sum_buy_account_FG;
        } else if ((TextView) ListIndices.findView(view, R.id.sumbuy_show_txt) == null) {
            missingId = R.id.sumbuy_show_txt;
        } else if ((LinearLayout) ListIndices.findView(view, R.id.summary_account_bg) == null) {
            missingId = R.id.summary_account_bg;
        } else if ((ImageView) ListIndices.findView(view, R.id.toolbar_title_login) == null) {
            missingId = R.id.toolbar_title_login;
        } else {
        // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
        // a ClassCastException follows.
        LinearLayout rootLayout = (LinearLayout) view;
        mainLayout = view.findViewById(R.id.main_account_layout);
        summaryLayout = view.findViewById(R.id.summary_account_bg);
        staticInfoLayout = view.findViewById(R.id.static_account_info);
        moreInfoButton = view.findViewById(R.id.more_account_info_FR);
        lessInfoButton = view.findViewById(R.id.less_account_info_FR);
        accountMenuButton = view.findViewById(R.id.account_menu);
        nameText = view.findViewById(R.id.name_account_FG);
        sumBuyText = view.findViewById(R.id.sum_buy_account_FG);
        debtBalanceText = view.findViewById(R.id.debt_balance_account_FG);
        delayedText = view.findViewById(R.id.delayed_account_FG);
        payMoavaghButton = view.findViewById(R.id.pay_moavagh_account_FG);
        accountInfoText = view.findViewById(R.id.account_info_txt);
        nameShowText = view.findViewById(R.id.name_show_txt);
        sumBuyShowText = view.findViewById(R.id.sumbuy_show_txt);
        bedehiShowText = view.findViewById(R.id.bedehi_show_txt);
        moavaghShowText = view.findViewById(R.id.moavagh_show_txt);
        // Masking leaves only the night bits of uiMode, so the switch sees exactly one of the
        // three night constants.
        int nightModeFlag = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlag) {
            case Configuration.UI_MODE_NIGHT_YES:
                mainLayout.setBackgroundColor(getResources().getColor(R.color.main_dark_color));
                summaryLayout.setBackgroundColor(getResources().getColor(R.color.summary_account_color));
                nameText.setTextColor(getResources().getColor(R.color.white));
                sumBuyText.setTextColor(getResources().getColor(R.color.white));
                debtBalanceText.setTextColor(getResources().getColor(R.color.white));
                delayedText.setTextColor(getResources().getColor(R.color.white));
                nameShowText.setTextColor(getResources().getColor(R.color.white));
                sumBuyShowText.setTextColor(getResources().getColor(R.color.white));
                bedehiShowText.setTextColor(getResources().getColor(R.color.white));
                moavaghShowText.setTextColor(getResources().getColor(R.color.white));
                accountInfoText.setTextColor(getResources().getColor(R.color.Orange));
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                mainLayout.setBackgroundColor(getResources().getColor(R.color.main_background));
                break;
            // Undefined night mode keeps the colors from the layout.
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        shortAccountReportPrefs = getActivity().getSharedPreferences("ShortAccountReport", Context.MODE_PRIVATE);
        // An empty default means nothing was cached yet. An empty totalDeferred is what triggers
        // the report request further down.
        firstName = shortAccountReportPrefs.getString("firstNamefr", "");
        lastName = shortAccountReportPrefs.getString("lastNamefr", "");
        totalBuy = shortAccountReportPrefs.getString("totalBuyfr", "");
        totalDeferred = shortAccountReportPrefs.getString("totalDeferredfr", "");
        totalDebt = shortAccountReportPrefs.getString("totalDebtfr", "");
        SharedPreferences loginPrefsStatus = getActivity().getSharedPreferences("ablepassword",Context.MODE_PRIVATE);
        ablePasswordStatus = loginPrefsStatus.getString("ablepassword_status","deactive");
        validationPrefs = getActivity().getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        loginPrefs = getActivity().getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        loginPrefs = getActivity().getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
        savedMacPrefs = getActivity().getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);
        savedNationalCodePrefs = getActivity().getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);
        // ParamEncoder.encode is applied to the stored login value. With no stored value it
        // receives null.
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        type = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        // With no saved device id, the placeholder "123" is used, so deviceId is non-null from
        // here on.
        deviceId = savedMacPrefs.getString("DeviceId", "123");
        nationalCode = savedNationalCodePrefs.getString("NationalCode", null);
        validateCodeMelli = validationPrefs.getString("validate_codemelli", null);
        validationPrefs.getString("validate_phonenumber", null);
        // When no national code was saved, the one from the validation response is used instead.
        // Both may be absent, which leaves nationalCode null.
        if (nationalCode==null) {
            nationalCode=validateCodeMelli ;
        }
        // The progress dialog uses the progress layout, gets its window background from
        // UiHelper.setWindowBackground(0, ...), and cannot be cancelled, so back presses and
        // outside touches do not dismiss it.
        Dialog dialog = new Dialog(getActivity());
        progressDialog = dialog;
        Window win = dialog.getWindow();
        UiHelper.setWindowBackground(0, win);
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);
        accountDataSource = new AccountMenuDbHelper(getActivity());

        // The pay button starts hidden until the deferred amount has been examined.
        payMoavaghButton.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recyclerView_Account);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        items =new ArrayList();
        adapter = new SaleFGAdapter(items, getActivity());
        // ItemSpacing(7) is added once here. Adding it again on each view creation would only
        // happen if this decoration line ran again for the same RecyclerView.
        recyclerView.addItemDecoration(new ItemSpacing(7));


        // With no cached names, this shows a single space.
        nameText.setText(firstName + " " + lastName);
        sumBuyText.setText(totalBuy);
        debtBalanceText.setText(totalDebt);
        delayedText.setText(totalDeferred);
        // Parsing follows the default locale and longValue() truncates. With comma grouping,
        // "12,000" gives 12000 and "1,500.75" gives 1500. An empty or unparsable string throws
        // ParseException, which leaves deferredAmount at 0.
        try {
            deferredAmount = NumberFormat.getInstance().parse(totalDeferred).longValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The pay listener is attached only when the parsed amount is positive; otherwise the
        // button is simply hidden.
        if (deferredAmount > 0) {
            payMoavaghButton.setVisibility(View.VISIBLE);
            setPayButtonListener();
        } else {
            payMoavaghButton.setVisibility(View.GONE);
        }
        // An empty cached deferred value means no report has been cached yet, so one is requested.
        // Otherwise visibility is applied again and the listener is attached whatever the amount.
        // For example, a cached "0" parses to 0, which hides the button, still attaches the
        // listener, and sends no request.
        if (totalDeferred.equals("")) {
            requestAccountReport();
        } else {
            if (deferredAmount > 0) {
                payMoavaghButton.setVisibility(View.VISIBLE);
            } else {
                payMoavaghButton.setVisibility(View.GONE);
            }
            setPayButtonListener();
        }


        // The same listener class serves the menu button with mode 1 and the pay button with mode
        // 0 (see setPayButtonListener).
        accountMenuButton.setOnClickListener(new AccountActionClickListener(this,1));

        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        fadeIn.setInterpolator(new LinearInterpolator());
        fadeIn.setRepeatCount(Animation.INFINITE);
        fadeIn.setDuration(100);


        Animation repeatingSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        repeatingSlideUp.setInterpolator(new LinearInterpolator());
        repeatingSlideUp.setRepeatCount(Animation.INFINITE);
        repeatingSlideUp.setDuration(100);


        Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        // The more-info button gets the slide-down animation with mode 0, and the less-info button
        // gets slide-up with mode 1.
        moreInfoButton.setOnClickListener(new AccountViewToggleListener(this, slideDown, 0));
        lessInfoButton.setOnClickListener(new AccountViewToggleListener(this, slideUp, 1));
        fetchedItems = accountDataSource.getMenus();
        // An empty list prints as "[]" and has size 0. Either case fetches the menus from the
        // server with the progress dialog instead of using the database.
        if (String.valueOf(fetchedItems).equals("[]") || String.valueOf(fetchedItems).equals("") || fetchedItems.size() == 0) {
            loadApplicationMenus();
        } else {
            // The database is read a second time to fill items. The adapter is attached only after
            // the data is in, so the first layout already shows the cached menus.
            items.addAll(accountDataSource.getMenus());
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            // While cached menus are shown, the same menu request is sent again. The parameters go
            // in a plain HashMap rather than one from createParamMap, and the response goes to the
            // second set of request and listener classes.
            final HashMap<String, String> applicationMenusParams = new HashMap<>();
            applicationMenusParams.put(actKey, getString(R.string.one));
            applicationMenusParams.put(aplcKey, aplcMainValue);
            applicationMenusParams.put("MenuType", getString(R.string.four));
            applicationMenusParams.put("UserId", getString(R.string.zero));
            String deviceIdValue;

            Log.e("Saved_DeviceId", deviceId);
            // deviceId already defaults to "123" when read from preferences; this check applies
            // the same fallback again before the value goes into the body.
            if (deviceId == null) {
                deviceIdValue = "123";
            } else {
                deviceIdValue = deviceId;
            }
            applicationMenusParams.put("DeviceId", deviceIdValue);


            JSONObject applicationMenusJsonObject = new JSONObject(applicationMenusParams);

            RequestQueue applicationMenusQueue = FontHelper.getRequestQueue(getActivity());


            Request applicationMenusRequest = new AccountMenuRequest2(this, Request.Method.POST, applicationMenusUrl,applicationMenusJsonObject, new AccountMenuResponseListener2  (this), new AccountErrorListener3(this));

            // With DefaultRetryPolicy(10000, 1, 1.0f), Volley waits 10 s on the first attempt. The
            // timeout then grows by itself times the multiplier, so the single retry waits 20 s.
            applicationMenusRequest.setShouldCache(true);
            applicationMenusRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

            applicationMenusQueue.add(applicationMenusRequest);

        }
        // This runs after both branches. It can show the button again after the deferredAmount
        // check hid it, whenever the delayed text differs from the zero string resource.
        if (!delayedText.getText().toString().equals(getString(R.string.zero))) {
            payMoavaghButton.setVisibility(View.VISIBLE);
        }
        return rootLayout;
        }
        // The missing id is turned into its resource name so the exception says which view is
        // missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setPayButtonListener() {
        // Mode 0 of AccountActionClickListener is the pay action; the menu button uses mode 1.
        payMoavaghButton.setOnClickListener(new AccountActionClickListener(this,0));
    }

    /**
     * Posts the customer account report request, carrying the national code, company id, user id
     * and device id. The result goes to AccountInfoListener, and failures go to
     * AccountErrorListener.
     */
    public final void requestAccountReport() {

        Dialog dialog = progressDialog;
        // The parameter map comes from UiHelper.createParamMap, which receives the progress
        // dialog.
        final HashMap<String, String> p = UiHelper.createParamMap(dialog);
        // The ParamEncoder.encode result is stored in the field and then trimmed when it is added
        // to the body.
        decodedNationalCode= ParamEncoder.encode(nationalCode);

        p.put(actKey, getString(R.string.one));

        p.put("NationalCode", decodedNationalCode.trim());
        p.put("CompanyId", companyId);
        p.put("UserId", userId);

        // UiHelper.toJsonObject receives the map twice, together with the DeviceId key and the
        // device id, and returns the request body.
        JSONObject jsonObject = UiHelper.toJsonObject(p, "DeviceId", deviceId, p);

        RequestQueue queue = FontHelper.getRequestQueue(getActivity());


        Request request = new AccountRequest(this, Request.Method.POST, reportUrl,
                jsonObject, new AccountInfoListener(this), new AccountErrorListener(this));


        // The first attempt waits 10 s. The single retry waits 20 s, because a multiplier of 1
        // adds the current timeout once.
        request.setRetryPolicy(new DefaultRetryPolicy(
                1000 * 10, // initial timeout.
                1, // 1 retry
                1f // 1f backoff multiplier
        ));

        // Add the request to the queue
        queue.add(request);
    }

    /**
     * Fetches the menus when the database returned none. Unlike the refresh in onCreateView, its
     * map comes from createParamMap with the progress dialog, and the response goes to
     * AccountMenuResponseListener.
     */
    public final void loadApplicationMenus() {
        Dialog dialog = progressDialog;
        final HashMap<String, String> applicationMenusParams = UiHelper.createParamMap(dialog);
        applicationMenusParams.put(actKey, getString(R.string.one));
        applicationMenusParams.put(aplcKey, aplcMainValue);
        applicationMenusParams.put("MenuType", getString(R.string.four));
        // UserId is taken from the zero string resource, not from the stored userId.
        applicationMenusParams.put("UserId", getString(R.string.zero));
        String deviceIdValue;

        Log.e("Saved_DeviceId", deviceId);
        if (deviceId == null) {
            deviceIdValue = "123";
        } else {
            deviceIdValue = deviceId;
        }
        applicationMenusParams.put("DeviceId", deviceIdValue);


        JSONObject applicationMenusJsonObject = new JSONObject(applicationMenusParams);

        RequestQueue applicationMenusQueue = FontHelper.getRequestQueue(getActivity());


        Request applicationMenusRequest = new AccountMenuRequest(this, Request.Method.POST, applicationMenusUrl,
                applicationMenusJsonObject, new AccountMenuResponseListener  (this), new AccountErrorListener2(this));

        // The retry policy gives 10 s, then 20 s on the single retry. With caching enabled, Volley
        // may reuse a stored response for the same URL.
        applicationMenusRequest.setShouldCache(true);
        applicationMenusRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

        applicationMenusQueue.add(applicationMenusRequest);
    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
