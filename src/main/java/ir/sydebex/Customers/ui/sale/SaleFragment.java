/*
 * Builds the sale home screen. It reads saved login, device and account-summary values from
 * several SharedPreferences files, sets up a three-column menu grid and a horizontal slider list,
 * and shows menus saved in the local database before asking the server again. With no saved menus,
 * it fetches them with the progress dialog. It also posts an account-report request built from the
 * saved national code and shows an overdue-debt reminder at most once a day. Every request and
 * listener object is constructed with this fragment, so the public fields are the state they
 * share, and onCreateView must fill them before any request is sent.
 */
package ir.sydebex.Customers.ui.sale;

import app.progress.TargetCallback;
import app.progress.TargetState;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import util.ListIndices;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;

import app.navigation.ParamEncoder;

import helpers.UiHelper;

import network.FontHelper;

import decoration.ItemSpacing;

import ir.sydebex.Customers.AbleFingerPrintActivity;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.adapter.SaleFGAdapter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.sale.SaleResponseListener;
import app.sale.SaleErrorListener;
import app.sale.SaleMenuRequest;
import app.sale.SaleMenuResponseListener;
import app.sale.SaleFragmentViewModel;

import app.sale.MenusResponseListener;
import app.sale.SessionErrorListener;
import app.sale.MenuRequest;
import app.sale.CustomerInfoResponseListener;
import app.sale.LogErrorListener;
import app.sale.NationalCodeRequest;
import app.sale.SaleMenuRequest2;
import app.sale.SaleErrorListener2;
import app.sale.SaleMenuDbHelper;
import sale.SaleClickListener;

import app.holders.SliderAdapter;

import base.BaseActivity;

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import org.json.JSONObject;

/**
 * Implements TargetCallback by showing the received extra in a toast; the three ViewPager
 * page-change callbacks have empty bodies.
 */
public class SaleFragment extends Fragment implements TargetCallback, OnPageChangeListener {

    /**
     * These native methods are backed by native-lib and are called only to initialize the static
     * final constants below.
     */
    public static native String getUrl();
    public static native String getAplcmain();
    public static native String getAplc();
    public static native String getAct();
    public static native String getOpenUrl();

    public SliderLayout slider;
    public RecyclerView menuRecycler;

    /**
     * Slider image, name and link lists, emptied at the start of each fetchSliderImages call.
     */
    public ArrayList sliderImageUrls = new ArrayList<>();
    public ArrayList sliderNames = new ArrayList<>();
    public ArrayList sliderLinkUrls = new ArrayList<>();
    public Dialog progressDialog;
    public SaleMenuDbHelper menuDatabase;

    /**
     * Backing list of menuAdapter; onCreateView fills it from the local database when menus are
     * already saved.
     */
    public List menuItems;
    public List savedMenus;
    public SaleFGAdapter menuAdapter;
    public RecyclerView sliderRecycler;
    public List sliderItems;
    public SliderAdapter sliderAdapter;

    // the native library provides the values below, so it is loaded first
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Java runs static initializers in textual order, so the loadLibrary block above runs before
     * these native calls; placing them above it would throw UnsatisfiedLinkError when the class
     * initializes.
     */
    public static final  String APLC_MAIN = getAplcmain();
    public static final String APLC = getAplc();
    public static final String BASE_URL = getUrl();
    public static final String ACT = getAct();
    public static final String OPEN_URL = getOpenUrl();
    /**
     * Both URLs name the same endpoint; the menu and slider requests differ only by the MenuType
     * parameter they send.
     */
    public static final String MENU_URL = BASE_URL + "Services/V0/App/getapplicationmenus";
    public static final String SLIDER_MENU_URL = BASE_URL + "Services/V0/App/getapplicationmenus";
    public int menuRetryCount=0;
    public int sliderRetryCount=0;
    /**
     * Endpoint for the account-report request sent from onCreateView with the encoded national
     * code.
     */
    public String accountReportUrl = BASE_URL+ "Services/V0/Common/CustomerAccountReport";
    public String reportBody;
    public String reportTitle, reportStatus, reportCode, reportMessage;
    public String statusText, headerTitle, subTitle, headerText, footerText;
    /**
     * totalDeferred starts as "0", but onCreateView replaces it with the stored value, whose
     * default is "", so a user with no saved report ends up with "".
     */
    public String firstName = "", lastName = "", totalBuy = "", totalDeferred = "0", totalDebt = "";
    public String loginValue,creationDate,lifeTime,tokenType,companyId,userId,deviceId,nationalCode;
    /**
     * Stays 0 when totalDeferred cannot be parsed, and then the debt reminder is skipped.
     */
    public long deferredAmount=0;
    public SharedPreferences loginPrefs;
    public SharedPreferences macPrefs;
    public SharedPreferences validationPrefs;
    public SharedPreferences nationalCodePrefs;
    public SharedPreferences ablePasswordPrefs;
    public SharedPreferences accountReportPrefs;
    public SharedPreferences reportPrefs;
    public String ablePasswordStatus,encodedNationalCode;
    public ImageView saleMenu;
    public LinearLayout headerBg;
    public LinearLayout mainSaleLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        UiModeManager uiManager = (UiModeManager) getActivity()
                .getSystemService(Context.UI_MODE_SERVICE);

        // fetch the view model from the fragment's store, creating it when absent
        NewInstanceFactory factory = new NewInstanceFactory();
        ViewModelStore store = getViewModelStore();
        String canonicalName = SaleFragmentViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The instance is stored in this fragment's ViewModelStore under this key, so the same
        // object is returned while the store lives.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        SaleFragmentViewModel saleViewModel = new ViewModelProvider(store, factory).get(key, SaleFragmentViewModel.class);

        View root;

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        root = inflater.inflate(R.layout.fragment_sale, container, false);

        // the layout must hold these views; the first missing one is reported
        int missingId = 0;
        // The checks run in sequence and stop at the first view that is absent, so only one
        // missing ID is reported at a time.
        if ((PagerIndicator) ListIndices.findView(root, R.id.custom_indicator_sale) == null) {
            missingId = R.id.custom_indicator_sale;
        } else if ((LinearLayout) ListIndices.findView(root, R.id.header_bg) == null) {
            missingId = R.id.header_bg;
        } else {
            // the layout root is a LinearLayout
            root = (LinearLayout) root;
            if ((RecyclerView) ListIndices.findView(root, R.id.recyclerView_Sale) == null) {
                missingId = R.id.recyclerView_Sale;
            } else if ((RecyclerView) ListIndices.findView(root, R.id.recyclerview_slider) == null) {
                missingId = R.id.recyclerview_slider;
            } else if ((ImageView) ListIndices.findView(root, R.id.sale_menu) == null) {
                missingId = R.id.sale_menu;
            } else if ((SliderLayout) ListIndices.findView(root, R.id.slider_sale) == null) {
                missingId = R.id.slider_sale;
            } else if ((ImageView) ListIndices.findView(root, R.id.toolbar_title_login) == null) {
                missingId = R.id.toolbar_title_login;
            }
        }
        if (missingId != 0) {
            // The message carries the full resource name of the missing ID, which makes a layout
            // mismatch easy to find.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }

        headerBg = (LinearLayout) root.findViewById(R.id.header_bg);
        mainSaleLayout = (LinearLayout) root.findViewById(R.id.main_sale_layout);

        // Masking uiMode keeps only the night bits; with UI_MODE_NIGHT_UNDEFINED neither case
        // below runs and the layout's own backgrounds remain.
        int nightMode = getResources().getConfiguration().uiMode &

                Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                //  If it's dark mode
                headerBg.setBackgroundResource(R.drawable.bg_fg_dark);
                mainSaleLayout.setBackgroundColor(getResources().getColor(R.color.main_dark_color));

                Log.e("Configuration", "UI_MODE_NIGHT_YES");
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                //   it's light mode
                headerBg.setBackgroundResource(R.drawable.bg_fg);
                mainSaleLayout.setBackgroundColor(getResources().getColor(R.color.main_background));
                Log.e("Configuration", "UI_MODE_NIGHT_NO");
                break;
        }
        // Only the header background is set here; the main layout color comes only from the switch
        // above.
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // it's night mode off / use light theme
                Log.e("Configuration", "UI_MODE_NIGHT_NO");
                headerBg.setBackgroundResource(R.drawable.bg_fg);

                break;

            case Configuration.UI_MODE_NIGHT_YES:
                Log.e("Configuration", "UI_MODE_NIGHT_YES");
                headerBg.setBackgroundResource(R.drawable.bg_fg_dark);
                // it's night mode on / use dark theme
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                Log.e("Configuration", "UI_MODE_NIGHT_UNDEFINED");
                // we don't know what mode we're in
                break;
        }
        ((BaseActivity)getActivity()).getSupportActionBar().hide();
        menuDatabase= new SaleMenuDbHelper(getActivity());

        // A missing key yields "deactive", which the check further down treats as inactive.
        ablePasswordStatus= getActivity().getSharedPreferences("ablepassword",Context.MODE_PRIVATE).getString("ablepassword_status","deactive");

        SharedPreferences pref = getActivity().getSharedPreferences("navViewheight", Context.MODE_PRIVATE);
        // Falls back to 60 when no height was saved; the value becomes the menu grid's bottom
        // margin, and setMargins takes pixels.
        navViewHeight = pref.getInt("navViewheight_Saved", 60);
        Log.e("heightvalueInDp", String.valueOf(navViewHeight));

        validationPrefs = getActivity().getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
        nationalCode = validationPrefs.getString("validate_codemelli", "");
        validationPrefs.getString("validate_phonenumber", "");

        loginPrefs=getActivity().getSharedPreferences("Login_Respond",Context.MODE_PRIVATE);
        macPrefs=getActivity().getSharedPreferences("Saved_mac",Context.MODE_PRIVATE);

        getActivity().getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);
        loginValue =loginPrefs.getString("value",null);
        // loginValue keeps the encoded form of the stored value, not the raw string.
        loginValue=ParamEncoder.encode(loginValue);

        creationDate =loginPrefs.getString("creationDate",null);
        lifeTime =loginPrefs.getString("lifeTime",null);
        tokenType =loginPrefs.getString("type",null);
        companyId =loginPrefs.getString("companyId",null);
        userId =loginPrefs.getString("userId",null);
        // A device with no saved ID reports "123", the same value the request methods use when
        // deviceId is null.
        deviceId=macPrefs.getString("DeviceId","123");
        accountReportPrefs= getActivity().getSharedPreferences("ShortAccountReport",Context.MODE_PRIVATE);
        firstName= accountReportPrefs.getString("firstNamefr","");
        lastName =accountReportPrefs.getString("lastNamefr","");
        totalBuy= accountReportPrefs.getString("totalBuyfr","");
        totalDeferred =accountReportPrefs.getString("totalDeferredfr","");
        totalDebt= accountReportPrefs.getString("totalDebtfr","");
        // The dialog cannot be dismissed by the user; loadMenus passes it to
        // UiHelper.createParamMap.
        progressDialog = new Dialog(getActivity());
        UiHelper.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);
        Log.e("creationDate",String.valueOf(creationDate));
        Log.e("lifeTime",String.valueOf(lifeTime));
        Log.e("type",String.valueOf(tokenType));
        Log.e("companyId",String.valueOf(companyId));
        Log.e("userId",String.valueOf(userId));
        Log.e("Saved_DeviceId",deviceId);
        Log.e("username_login_saved",nationalCode);

        slider= (SliderLayout) root.findViewById(R.id.slider_sale);
        saleMenu = (ImageView) root.findViewById(R.id.sale_menu);

        menuRecycler = (RecyclerView) root.findViewById(R.id.recyclerView_Sale);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The grid keeps a bottom gap equal to navViewHeight.
        params.setMargins(0, 0, 0, navViewHeight);
        menuRecycler.setLayoutParams(params);
        // The grid has three columns.
        menuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        menuItems = new ArrayList<>();
        // The adapter is attached to the recycler here only when saved menus exist.
        menuAdapter = new SaleFGAdapter(menuItems, getActivity() );
        menuRecycler.addItemDecoration(new ItemSpacing(7));

        sliderRecycler = (RecyclerView) root.findViewById(R.id.recyclerview_slider);
        // requireContext throws IllegalStateException if the fragment is not attached; the return
        // value is discarded.
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        sliderRecycler.setLayoutManager(linearLayoutManager);

        sliderItems = new ArrayList<>();
        sliderAdapter = new SliderAdapter(sliderItems,getActivity());
        // The slider request is queued before either menu request.
        fetchSliderImages();


    // This is true only for "false" or "deactive"; "true" or any other stored value skips the
    // fingerprint screen.
    if(!ablePasswordStatus.equals("true") &&  (ablePasswordStatus.equals("false")|| ablePasswordStatus.equals("deactive"))){

        Intent intent=new Intent(getActivity(), AbleFingerPrintActivity.class);

        startActivity(intent);
    }
        saleMenu.setOnClickListener(new SaleClickListener(this,0) );
        // For an empty list String.valueOf gives "[]", which the first test below catches.
        savedMenus=menuDatabase.loadMenus(); String q = String.valueOf(savedMenus);

        // With nothing saved, the first load goes to the network; otherwise saved menus are shown
        // at once and refreshMenus asks the server again.
        if (q.equals("[]")|| q.equals("")|| savedMenus.size()==0) {
            loadMenus();
            Log.e("menu_Sal", "menu_Sale_NOT_SAVED");
        }
            else {
            Log.e("menu_Sale", "menu_Sale_SAVED");
            // Reads the database again rather than reusing savedMenus.
            menuItems.addAll(menuDatabase.loadMenus());
            menuAdapter.notifyDataSetChanged();

            menuRecycler.setAdapter(menuAdapter);
            refreshMenus();

        }


        // The map becomes the JSON body; CompanyId and UserId come from the login preferences and
        // may be null.
        HashMap params1=new HashMap<>();
        params1.put(ACT,getString(R.string.one));
        encodedNationalCode =ParamEncoder.encode(nationalCode);

        // The encoded national code is trimmed before sending.
        params1.put("NationalCode",encodedNationalCode.trim() );

        params1.put("CompanyId",companyId );
        params1.put("UserId",userId );
        params1.put("DeviceId",deviceId);

        JSONObject params_Home=new JSONObject(params1);
        RequestQueue requestQueue= FontHelper.getRequestQueue(getContext());
        Request json = new NationalCodeRequest(this,Request.Method.POST, accountReportUrl,params_Home,
                new CustomerInfoResponseListener(this), new LogErrorListener(this) );
        // Volley's DefaultRetryPolicy(10000, 1, 1f) means a 10-second timeout, one retry, and a
        // multiplier of 1, so the retry also waits 10 seconds.
        json.setRetryPolicy(new DefaultRetryPolicy(10000,1,1f));
        requestQueue.add(json);

        try {
            // NumberFormat.getInstance uses the default locale. In an English locale "1,500,000"
            // parses to 1500000. Parsing stops at the first character it cannot read, so "12abc"
            // gives 12.
            deferredAmount = NumberFormat.getInstance().parse(totalDeferred).longValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // overdue debt reminder, shown at most once a day
        if (deferredAmount > 0 ) {
            // The default is two days ago, so a device with no stored time passes the one-day test
            // on its first run.
            SharedPreferences prefs = getContext().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
            Long duration = prefs.getLong("duration", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));

            // Example: with the last reminder at 09:00 yesterday, at 10:00 today the gap is 25
            // hours, which is over 86,400,000 ms, so the dialog appears; at 08:00 it is 23 hours
            // and nothing is shown.
            if (System.currentTimeMillis() - duration > TimeUnit.DAYS.toMillis(1)) {
                Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.paymoavagh_dialog);

                TextView name = (TextView) dialog.findViewById(R.id.name_customer);
                TextView deferredfr_customer = (TextView) dialog.findViewById(R.id.totalDeferredfr_customer);
                TextView text_pay = (TextView) dialog.findViewById(R.id.text_pay);
                Button btn_pay = (Button) dialog.findViewById(R.id.btn_pay);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                // The name and the stored totalDeferred string are put into fixed texts without
                // formatting.
                name.setText(firstName + " "+ lastName +" عزیز ");
                deferredfr_customer.setText("بدهی معوق شما به مبلغ " + totalDeferred + " ریال می باشد.");
                text_pay.setText("درصورت عدم پرداخت مشمول دیرکرد و امتیاز منفی می شوید.");

                // The pay button uses SaleClickListener with code 1; the menu icon uses code 0.
                btn_pay.setOnClickListener(new SaleClickListener(this,1) );
                btn_cancel.setOnClickListener(v -> dialog.cancel());
                dialog.show();
                // The time is saved when the dialog is shown, not when it is closed, so cancelling
                // still starts the one-day wait.
                prefs.edit().putLong("duration", System.currentTimeMillis()).apply();
            }

        }
            return root;
    }


    @Override
    public void onPageScrolled(int foo ,float bar,int bar2) {

    }

    @Override
    public void onPageSelected(int a) {

    }

    @Override
    public void onPageScrollStateChanged(int t) {

    }
    @Override
    public void onTarget(TargetState state) {

        // String concatenation turns a missing extra into the text "null" instead of throwing.
        Toast.makeText(this.getActivity(), ""+state.extras.getString("extra"), Toast.LENGTH_SHORT).show();

    }
    /**
     * Assigned in onCreateView from the navViewheight preferences.
     */
    public int navViewHeight;


    /**
     * Stops the slider's cycling while the screen is not visible.
     */
    @Override
    public void onStop(){

        // slider is assigned in onCreateView, so this call relies on the view having been created.
        slider.stopAutoCycle();
        super.onStop();
    }
    @Override
    public void onDestroyView(){

        super.onDestroyView();
    }


    // menu request, used when no menus are saved yet
    public final void loadMenus() {
        // Unlike refreshMenus, this builds its map through UiHelper.createParamMap with the
        // progress dialog, so only the first menu load involves the dialog.
        HashMap<String, String> params = UiHelper.createParamMap(progressDialog);
        params.put(ACT, getString(R.string.one));
        params.put(APLC,APLC_MAIN );
        params.put("MenuType", getString(R.string.two));
        params.put("UserId", getString(R.string.zero));
        Log.e("Saved_DeviceId",deviceId);
        // A null deviceId gets the same "123" fallback as the preference default.
        if (deviceId == null) {
            params.put("DeviceId", "123");
        }else{
            params.put("DeviceId",deviceId);
        }


        JSONObject params_Home = new JSONObject(params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
       // Responses go to SaleResponseListener and SaleErrorListener; the refresh path uses their
       // separate counterparts.
       Request jsonRequestHome = new SaleMenuRequest(this,Request.Method.POST, MENU_URL , params_Home,
                new SaleResponseListener( this), new SaleErrorListener(this) );
        // Volley may cache the response; timeout and retry are as in the account request.
        jsonRequestHome.setShouldCache( true ).setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(jsonRequestHome);
    }
    // menu request, used when saved menus are already shown
    public final void refreshMenus() {
        // Same body as loadMenus, built in a plain map without the progress dialog.
        HashMap<String, String> params = new HashMap<>();
        params.put(ACT, getString(R.string.one));
        params.put(APLC,APLC_MAIN );
        params.put("MenuType", getString(R.string.two));
        params.put("UserId", getString(R.string.zero));
        Log.e("Saved_DeviceId",deviceId);
        if (deviceId == null) {
            params.put("DeviceId", "123");
        }else{
            params.put("DeviceId",deviceId);
        }

        JSONObject params_Home = new JSONObject(params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
   // Built with SaleMenuRequest2, with SaleMenuResponseListener and SaleErrorListener2 handling
   // the result.
   Request jsonRequestHome = new SaleMenuRequest2(this,Request.Method.POST, MENU_URL , params_Home,
                new SaleMenuResponseListener( this), new SaleErrorListener2(this) );
        jsonRequestHome.setShouldCache( true ).setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(jsonRequestHome);}
    // slider menu
    public final void fetchSliderImages() {
        // Logs the lists' previous contents before they are cleared.
        Log.e("listUrlImage",String.valueOf(sliderImageUrls));
        Log.e("listName",String.valueOf(sliderNames));
        Log.e("listUrl",String.valueOf(sliderLinkUrls));
        // Clearing first means a repeated call does not add to entries from an earlier response.
        sliderImageUrls.clear();
        sliderNames.clear();
        sliderLinkUrls.clear();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ACT, getString(R.string.one));
        params.put(APLC,APLC_MAIN );
        // The slider sends string resource five as MenuType, where both menu requests send two.
        params.put("MenuType", getString(R.string.five));
        params.put("UserId", getString(R.string.zero));
        Log.e("Saved_DeviceId",deviceId);
        if (deviceId == null) {
            params.put("DeviceId", "123");
        }else{
            params.put("DeviceId",deviceId);
        }

        JSONObject params_Home = new JSONObject(params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
        // The request goes to SLIDER_MENU_URL, with MenusResponseListener and SessionErrorListener
        // handling the result.
        Request jsonRequestHome = new MenuRequest(this, Request.Method.POST, SLIDER_MENU_URL , params_Home,
                new MenusResponseListener(this), new SessionErrorListener(this) );
        jsonRequestHome.setShouldCache( true ).setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(jsonRequestHome);
    }




}
