/*
 * Builds the app's main screen. It swaps the action bar for a full-width custom toolbar and
 * inflates the main layout. It links the bottom bar to the NavController: a tap on the bar
 * navigates, and each destination change goes to two listeners, one holding the top-level
 * destinations and one a weak reference to the bar. It then copies the stored session, device id
 * and national code from four SharedPreferences files into public fields. Only after that does it
 * hand this activity to InitTask, the menu-button listener and a runnable posted to the bar.
 */
package ir.sydebex.Customers;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import base.BaseActivity;
import base.MenuClickListener;

import app.navigation.ParamEncoder;

import databinding.ActivityMainBinding;

import defaults.ImageLoaderDefaults;

import navigation.NavDestinationListener;
import navigation.NavItemSelectedListener;
import navigation.ToolbarNavListener;
import navigation.TopLevelDestinations;

import runnables.PostLayoutRunnable;

import tasks.InitTask;

import util.ListIndices;

import java.lang.ref.WeakReference;

public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;
    public String userType;
    public String companyId;
    public String userId;
    public String deviceId;
    public String loginValue;
    public String creationDate;
    public String lifeTime;
    public String nationalCode;
    public String validateCodeMelli;
    public SharedPreferences loginPrefs;
    public SharedPreferences nationalCodePrefs;
    public SharedPreferences savedMacPrefs;
    public SharedPreferences validateRespondPrefs;
    public ImageView mainMenuButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // مقداردهی اولیه‌ی toolbar سفارشی
        getSupportActionBar().setDisplayOptions(16);
        // Display options of 16 (DISPLAY_SHOW_CUSTOM) leave only the custom view showing. The
        // layout is set once by id, then inflated again and set with MATCH_PARENT (-1, -1)
        // parameters, replacing the first view so it fills the bar. The parent Toolbar's insets
        // are zeroed next so nothing is left at the edges.
        getSupportActionBar().setCustomView(R.layout.custom_toolbar);
        View view = getLayoutInflater().inflate(R.layout.custom_toolbar, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        getSupportActionBar().setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);

        // مقداردهی باینا
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The activity_main root is inflated with no parent, cast to ConstraintLayout and bound by
        // hand. nav_view must exist in it, otherwise the NullPointerException below names the
        // missing resource.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ListIndices.findView(inflate, R.id.nav_view);
        if (bottomNavigationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.nav_view)));
        }
        binding = new ActivityMainBinding(constraintLayout, constraintLayout, bottomNavigationView);
        setContentView(constraintLayout);
        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) findViewById(R.id.nav_view);
        // Lists the four ids treated as top-level. A second TopLevelDestinations is built from the
        // first one's three parts plus null, and only that second one is passed on.
        TopLevelDestinations topLevelDestinations = new TopLevelDestinations(new int[]{R.id.navigation_sale, R.id.navigation_service, R.id.navigation_evrato, R.id.navigation_account});
        TopLevelDestinations appBarConfig2 = new TopLevelDestinations(topLevelDestinations.first, topLevelDestinations.second, topLevelDestinations.third, null);
        Object defaultOptions = ImageLoaderDefaults.  INSTANCE;

        View hostView;
        // Both branches end with a host view or an exception: requireViewById throws on API 28 and
        // up, and older versions throw the same IllegalArgumentException from the null check.
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = requireViewById(R.id.nav_host_fragment_activity_main);
        } else {
            hostView = findViewById(R.id.nav_host_fragment_activity_main);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Walks outward from the host view to the first view that holds a NavController.
        NavController navController = Navigation.findNavController(hostView);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362284");
        }
        // The toolbar listener gets the four top-level destinations: sale, service, evrato and
        // account.
        navController.addOnDestinationChangedListener(new ToolbarNavListener(this,appBarConfig2));
        NavigationBarView navigationBarView = binding.navBar;
        navigationBarView.setOnItemSelectedListener(new NavItemSelectedListener(navController));
        // The bar reaches the NavController listener only through a WeakReference, so the
        // controller's listener list does not keep the view reachable.
        WeakReference weakReference = new WeakReference(navigationBarView);
        navController.addOnDestinationChangedListener(new NavDestinationListener(weakReference,navController));

        mainMenuButton = (ImageView) findViewById(R.id.main_menu);

        // Mode 0 is MODE_PRIVATE. A missing key yields null for every value read here except
        // DeviceId, which falls back to "123".
        validateRespondPrefs = getSharedPreferences("Validation_Respond", 0);
        loginPrefs = getSharedPreferences("Login_Respond", 0);
        savedMacPrefs = getSharedPreferences("Saved_mac", 0);
        nationalCodePrefs = getSharedPreferences("Saved_NationalCode", 0);
        loginValue = ParamEncoder.encode(loginPrefs.getString("value", null));
        creationDate = loginPrefs.getString("creationDate", null);
        lifeTime = loginPrefs.getString("lifeTime", null);
        userType = loginPrefs.getString("type", null);
        companyId = loginPrefs.getString("companyId", null);
        userId = loginPrefs.getString("userId", null);
        deviceId = savedMacPrefs.getString("DeviceId", "123");
        nationalCode = nationalCodePrefs.getString("NationalCode", null);
        validateCodeMelli = validateRespondPrefs.getString("validate_codemelli", null);
        validateRespondPrefs.getString("validate_phonenumber", null);

        // If no national code was saved, the one from the validation response is used; when both
        // are missing it stays null.
        if (nationalCode == null) {
            nationalCode = validateCodeMelli;
        }

        // String.valueOf turns null into the text "null" because Log.e rejects a null message.
        // deviceId needs no wrapping because of its default.
        Log.e("creationDate",String.valueOf(creationDate));
        Log.e("lifeTime",String.valueOf(lifeTime));
        Log.e("type",String.valueOf(userType));
        Log.e("companyId",String.valueOf(companyId));
        Log.e("userId",String.valueOf(userId));
        Log.e("Saved_DeviceId",deviceId);
        Log.e("Saved_NationalCode",String.valueOf(nationalCode));

        // Runs after every field above is set, as do the two listeners below, since each is given
        // this activity.
        new InitTask(this,3).execute();

        mainMenuButton.setOnClickListener(new MenuClickListener(this,10));

        // View.post queues the runnable on the UI thread, so it runs after onCreate returns and
        // once the bar is attached.
        bottomNavigationView2.post(new PostLayoutRunnable(this, bottomNavigationView2,22));
    }

}
