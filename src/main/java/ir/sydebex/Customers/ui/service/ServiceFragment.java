package ir.sydebex.Customers.ui.service;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.glide.slider.library.SliderLayout;

import callbacks.DataSource;
import app.callbacks.ServiceErrorListener;
import app.callbacks.ServiceErrorListener2;
import app.callbacks.ServiceErrorListener3;
import callbacks.ServiceGetRequest;
import app.callbacks.ServiceMenuResponseListener;
import app.callbacks.ServiceMenuResponseListener2;
import app.callbacks.ServiceMenuVolleyRequest;
import app.callbacks.ServiceParamsRequest;
import app.callbacks.ServiceResponseListener;
import app.callbacks.ServiceViewModel;

import app.navigation.ParamEncoder;

import app.ui.lists.ServiceAdapter;

import ir.sydebex.Customers.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseActivity;
import base.MenuClickListener;

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;

import najva.core.SyntheticHelpers;

import helpers.UiHelper;

import network.FontHelper;

import util.ListIndices;

import decoration.ItemSpacing;

import org.json.JSONObject;

/*
 * ServiceFragment — Displays the available service menus in a 3-column
 * RecyclerView grid below an image slider.
 *
 *  - Menu items are taken from DataSource when it has any; otherwise they
 *    are requested from the application-menus API.
 *
 * NDK:
 *  - getUrl(), getAplcmain(), getAplc(), getAct() — JNI-provided base URL and request keys.
 */
public class ServiceFragment extends Fragment {

    // -------------------------------------------------------------------------
    // Native method declarations
    // -------------------------------------------------------------------------

    public static native String getUrl();
    public static native String getAplcmain();
    public static native String getAplc();
    public static native String getAct();

    // -------------------------------------------------------------------------
    // Static JNI URLs and key strings — loaded once at class init time
    // -------------------------------------------------------------------------

    /** URL of the application menus (used for the MenuType "six" request). */
    public static final String getMenusUrl;

    /** Value sent under aplcKey in the request body. */
    public static final String aplcMainKey;

    /** Request body key for aplcMainKey. */
    public static final String aplcKey;

    /** Request body key for the action code. */
    public static final String actKey;

    /** URL of the application menus (used for the MenuType "three" requests). */
    public static final String postMenusUrl;

    // Static initializer — loads native library and retrieves all JNI strings
    static {
        // The library must load before any native getter below is called. The static block runs
        // once per class load, so every instance shares these values.
        System.loadLibrary("native-lib");

        String url = getUrl();
        aplcMainKey = getAplcmain();
        aplcKey = getAplc();
        actKey = getAct();
        // Both fields hold the same endpoint. Only the MenuType value in the body tells the "six"
        // request apart from the "three" requests.
        getMenusUrl = SyntheticHelpers.concat(url, "Services/V0/App/getapplicationmenus");
        postMenusUrl = SyntheticHelpers.concat(url, "Services/V0/App/getapplicationmenus");
    }

    // -------------------------------------------------------------------------
    // Instance fields
    // -------------------------------------------------------------------------

    // UI components
    public DataSource menuDatabase;           // Source of locally stored menu items
    public ServiceAdapter menuAdapter;        // Grid adapter for the 3-column menu list
    public Dialog progressDialog;             // Progress dialog used while menu data is loading

    public ImageView menuImage;               // Menu button in the header
    public RecyclerView recyclerView;         // 3-column grid for service menu items
    public SliderLayout slider;               // Image slider at the top

    // Background and layout views updated by dark/light mode
    public LinearLayout headerLayout, mainLayout;

    // SharedPreferences handles
    public SharedPreferences macPrefs;        // Saved DeviceId
    public SharedPreferences loginPrefs;      // Auth token and session info
    public SharedPreferences validationPrefs; // National code and mobile number

    // Auth fields loaded from SharedPreferences
    public String token, creationDate3, lifeTime3, type, companyId3, userId;

    // Device and user identifiers
    public String savedUsername, deviceId;

    // Password feature status (retrieved but unused in this fragment)
    public String loginStatus;

    // Bottom margin of the RecyclerView, read from SharedPreferences
    public int navViewHeight;

    // Menu list shown by the adapter, and the items read from DataSource
    public List menuItems, fetchedItems;

    // Menu item lists cleared before each MenuType "six" request
    public ArrayList<String> imageUrls, menuNames, menuUrls;

    // Counters; retryCount is logged before each MenuType "six" request
    public int retryCount, unusedCounter;

    // Constructor — initializes the menu item ArrayLists and sets counters to 0
    public ServiceFragment() {
        imageUrls = new ArrayList();
        menuNames = new ArrayList();
        menuUrls = new ArrayList();
        retryCount = 0;
        unusedCounter = 0;
    }

    // -------------------------------------------------------------------------
    // Creates the view: inflates the service layout, checks its required views,
    // applies the dark/light background, reads auth prefs and the device id,
    // and loads menu data from DataSource or the API.
    // -------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        /* ---- Obtain the ServiceViewModel from the view model store ---- */
        NewInstanceFactory factory = new NewInstanceFactory();
        ViewModelStore store = getViewModelStore();
        // A local or anonymous class has no canonical name, and the lookup key below cannot be
        // built without one.
        String canonicalName = ServiceViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ServiceViewModel> viewModelClass = ServiceViewModel.class;
        // The key is fixed per class, so every lookup of ServiceViewModel in this store returns
        // the same entry for as long as the store keeps it.
        String key = SyntheticHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ServiceViewModel serviceViewModel = new ViewModelProvider(store, factory).get(key, ServiceViewModel.class);

        /* ---- Inflate layout and check that the required views exist ---- */
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        // missingId starts as the first id checked. A failure at the outermost check then reports
        // that id without a further assignment.
        int missingId = R.id.custom_indicator_service;
        if (ListIndices.findView(view, R.id.custom_indicator_service) != null) {
            if (ListIndices.findView(view, R.id.header_bg) != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                View root = (LinearLayout) view;
                if (ListIndices.findView(view, R.id.recyclerView_Service) != null) {
                    if (ListIndices.findView(view, R.id.service_menu) != null) {
                        if (ListIndices.findView(view, R.id.slider_service) != null) {
                            // Each failed check records its own id. Only when all six views exist
                            // does the code reach the return below.
                            if (ListIndices.findView(view, R.id.toolbar_title_login) != null) {

                                // Header layout reference
                                headerLayout = root.findViewById(R.id.header_bg);

                                // Main section layout reference
                                mainLayout = root.findViewById(R.id.main_service_layout);

                                // Apply dark/light background based on system UI mode
                                int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                                // A uiMode with neither NO nor YES set leaves the backgrounds from
                                // the layout unchanged.
                                switch (currentNightMode) {
                                    case Configuration.UI_MODE_NIGHT_NO:
                                        // Light theme
                                        headerLayout.setBackgroundResource(R.drawable.bg_fg);
                                        mainLayout.setBackgroundColor(getResources().getColor(R.color.main_background));
                                        break;

                                    case Configuration.UI_MODE_NIGHT_YES:
                                        // Dark theme
                                        headerLayout.setBackgroundResource(R.drawable.bg_fg_dark);
                                        mainLayout.setBackgroundColor(getResources().getColor(R.color.main_dark_color));
                                        break;
                                }

                                ((BaseActivity) getActivity()).getSupportActionBar().hide();

                                // Instantiate the menu item source
                                menuDatabase = new DataSource(getActivity());

                                // Read saved navViewHeight from SharedPreferences
                                SharedPreferences heightValue_sp = getActivity().getSharedPreferences("navViewheight", Context.MODE_PRIVATE);
                                // The value defaults to 60 when nothing was saved. setMargins
                                // takes pixels, so the stored number is applied as pixels.
                                navViewHeight = heightValue_sp.getInt("navViewheight_Saved", 60);
                                Log.e("heightvalueInDp", String.valueOf(navViewHeight));  // debug log

                                // Read password feature status (not used in this fragment)
                                SharedPreferences password_Prefs = getActivity().getSharedPreferences("ablepassword", Context.MODE_PRIVATE);
                                loginStatus = password_Prefs.getString("ablepassword_status", "deactive");

                                // Read national code + phone from validation SharedPreferences
                                validationPrefs = getActivity().getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
                                savedUsername = validationPrefs.getString("validate_codemelli", "");
                                // The phone number is read, but the result is discarded.
                                validationPrefs.getString("validate_phonenumber", "");

                                // Read session token and user info from Login_Respond prefs
                                loginPrefs = getActivity().getSharedPreferences("Login_Respond", Context.MODE_PRIVATE);
                                macPrefs = getActivity().getSharedPreferences("Saved_mac", Context.MODE_PRIVATE);

                                // The handle is fetched, but no value is read from it.
                                getActivity().getSharedPreferences("Saved_NationalCode", Context.MODE_PRIVATE);

                                // Encode the auth token
                                token = ParamEncoder.encode(loginPrefs.getString("value", null));
                                creationDate3 = loginPrefs.getString("creationDate", null);
                                lifeTime3 = loginPrefs.getString("lifeTime", null);
                                type = loginPrefs.getString("type", null);
                                companyId3 = loginPrefs.getString("companyId", null);
                                userId = loginPrefs.getString("userId", null);

                                // Device id — fallback "123" if not yet saved
                                deviceId = macPrefs.getString("DeviceId", "123");

                                // Configure the progress dialog used in getMenus()
                                progressDialog = new Dialog(getActivity());
                                UiHelper.setWindowBackground(0, progressDialog.getWindow());
                                progressDialog.setContentView(R.layout.progress_layout);
                                // The dialog cannot be dismissed by back press or an outside touch
                                // while a request runs.
                                progressDialog.setCancelable(false);

                                // Debug logs
                                Log.e("creationDate", String.valueOf(creationDate3));
                                Log.e("lifeTime", String.valueOf(lifeTime3));
                                Log.e("type", String.valueOf(type));
                                Log.e("companyId", String.valueOf(companyId3));
                                Log.e("userId", String.valueOf(userId));
                                Log.e("Saved_DeviceId", deviceId);
                                Log.e("username_login_saved", savedUsername);

                                // Assign view references from the layout
                                menuImage = root.findViewById(R.id.service_menu);              // Menu button
                                slider = root.findViewById(R.id.slider_service);         // Image slider
                                recyclerView = root.findViewById(R.id.recyclerView_Service);   // 3-column grid

                                // Set the bottom margin of the RecyclerView to the saved navViewHeight
                                LinearLayout.LayoutParams linearLayoutParams =
                                        new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT);
                                // For example, a saved value of 60 gives a 60 px bottom margin.
                                // These params replace whatever the layout XML set, with
                                // MATCH_PARENT in both directions.
                                linearLayoutParams.setMargins(0, 0, 0, navViewHeight);
                                recyclerView.setLayoutParams(linearLayoutParams);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

                                // Initialise the menu items list and 3-column adapter
                                menuItems = new ArrayList<>();
                                // menuItems is handed to the adapter. The else branch below fills
                                // menuItems and then notifies the adapter.
                                menuAdapter = new ServiceAdapter((ArrayList) menuItems, getActivity());
                                recyclerView.addItemDecoration(new ItemSpacing(7));

                                // Request the MenuType "six" menus
                                retryLoad();

                                // Menu icon click handler
                                menuImage.setOnClickListener(
                                        new
                                                MenuClickListener(this, 23));

                                // Check whether DataSource already holds menu items
                                fetchedItems = menuDatabase.getMenuItems();
                                // An empty list prints as "[]". fetchedItems must not be null:
                                // valueOf would give "null", and size() would then throw.
                                String cachedItemsText = String.valueOf(fetchedItems);

                                // In this branch the adapter is not attached to recyclerView here.
                                if (cachedItemsText.equals("[]") || cachedItemsText.equals("") || fetchedItems.size() == 0) {
                                    // No stored items — request menus with the progress dialog
                                    getMenus();
                                } else {

                                    // Populate the RecyclerView immediately from the stored items
                                    menuItems.addAll(menuDatabase.getMenuItems());
                                    // Notify the adapter that its data changed
                                    menuAdapter.notifyDataSetChanged();
                                    // The adapter is attached only after the list has been filled
                                    // and notified.
                                    recyclerView.setAdapter(menuAdapter);

                                    // Also request the menus in the background
                                    reload();

                                }

                                return root;
                            }
                            missingId = R.id.toolbar_title_login;
                        } else {
                            missingId = R.id.slider_service;
                        }
                    } else {
                        missingId = R.id.service_menu;
                    }
                } else {
                    missingId = R.id.recyclerView_Service;
                }
            } else {
                missingId = R.id.header_bg;
            }
        }
        // Reached only when a required view is missing. The message names the first missing view
        // in check order.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Lifecycle override that only sets the base class's call flag
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // -------------------------------------------------------------------------
    // getMenus — shows the progress dialog and requests the MenuType "three"
    // menus.
    // -------------------------------------------------------------------------

    public final void getMenus() {

        // Here the map comes from UiHelper with the dialog, whereas reload starts from a plain
        // HashMap.
        Map<String, String> params = UiHelper.createParamMap(progressDialog);
        // The key names and the aplcKey value come from the native getters, so the body layout
        // depends on what they return.
        params.put(actKey, getString(R.string.one));
        params.put(aplcKey, aplcMainKey);

        params.put("MenuType", getString(R.string.three));
        params.put("UserId", getString(R.string.zero));

        if (deviceId == null) {
            params.put("DeviceId", "123");
        } else {
            params.put("DeviceId", deviceId);
        }

        JSONObject jsonBody = new JSONObject(params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
        int method = Request.Method.POST;
        String url = postMenusUrl;
        ServiceParamsRequest stringRequest =
                new ServiceParamsRequest(this, method, url, jsonBody, new ServiceMenuResponseListener(this), new ServiceErrorListener(this)
                );
        stringRequest.setShouldCache(true);
        // Timeout is 10000 ms with one retry. A backoff multiplier of 1 doubles the retry timeout
        // to 20000 ms, so the error listener can fire about 30 s after queuing.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    // -------------------------------------------------------------------------
    // reload — requests the MenuType "three" menus without showing the
    // progress dialog; used after the adapter was filled from DataSource.
    // -------------------------------------------------------------------------

    public final void reload() {
        Map<String, String> params = new HashMap<>();
        params.put(actKey, getString(R.string.one));
        params.put(aplcKey, aplcMainKey);
        params.put("MenuType", getString(R.string.three));
        params.put("UserId", getString(R.string.zero));
        if (deviceId == null) {
            params.put("DeviceId", "123");
        } else {
            params.put("DeviceId", deviceId);
        }

        JSONObject jsonBody = new JSONObject(params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
        int method = Request.Method.POST;
        String url = postMenusUrl;
        ServiceMenuVolleyRequest stringRequest =
                new ServiceMenuVolleyRequest(this, method, url, jsonBody, new ServiceResponseListener(this), new ServiceErrorListener2(this)
                );
        stringRequest.setShouldCache(true);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    // -------------------------------------------------------------------------
    // retryLoad — clears the menu item lists and requests the
    // MenuType "six" menus.
    // -------------------------------------------------------------------------

    public final void retryLoad() {

        // Log the current counter value for debugging
        Log.e("COUNTER", String.valueOf(retryCount));

        // Clear the menu item lists before rebuilding them
        imageUrls.clear();
        menuNames.clear();
        menuUrls.clear();

        // Build the request params
        Map<String, String> params = new HashMap<>();
        params.put(actKey, getString(R.string.one));
        params.put(aplcKey, aplcMainKey);

        params.put("MenuType", getString(R.string.six));
        params.put("UserId", getString(R.string.zero));

        if (deviceId == null) {
            params.put("DeviceId", "123");
        } else {
            params.put("DeviceId", deviceId);
        }

        JSONObject jsonBody = new JSONObject(params);
        RequestQueue requestQueue = FontHelper.getRequestQueue(getActivity());
        int method = Request.Method.POST;
        // This uses getMenusUrl, which holds the same address as postMenusUrl.
        String url = getMenusUrl;
        ServiceGetRequest stringRequest =
                new ServiceGetRequest(this, method, url, jsonBody, new ServiceMenuResponseListener2(this), new ServiceErrorListener3(this)
                );
        stringRequest.setShouldCache(true);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

}
