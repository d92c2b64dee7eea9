/*
 * Checks the main screen after signing in through the shared test server. The test builds the
 * activity, finds its navigation controller and bottom bar, and clicks each tab in turn, checking
 * the destination and the checked item each time. It also checks that the bar's height saved in
 * preferences matches the laid-out bar, and that the menu icon starts the side menu.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.TestServer;

/** Main screen: the bottom bar switches the tabs through the nav graph; the menu icon opens the side menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once before every test in the class, so each test only has to sign in against the
     * already started server.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void theBottomBarSwitchesTabsAndTheMenuIconOpensTheMenu() throws Exception {
        // Signing in comes before the activity is built, so the session stored by sign-in is
        // already there when the activity is created.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "0012345678");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main);
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // Sale is the destination before any click, so the loop's last step checks a return to the
        // start tab after leaving it.
        assertEquals(R.id.navigation_sale, nav.getCurrentDestination().getId());
        // The bar's height, saved after layout, is the tabs' bottom margin.
        assertEquals(bar.getHeight(), main.getSharedPreferences("navViewheight", 0).getInt("navViewheight_Saved", -1));
        for (int tab : new int[]{R.id.navigation_service, R.id.navigation_evrato, R.id.navigation_account, R.id.navigation_sale}) {
            bar.findViewById(tab).performClick();
            // The tab click's navigation is posted to the main looper, so the looper is idled
            // before the destination is read; without it the old destination would still be
            // current.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(tab, nav.getCurrentDestination().getId());
            assertTrue(bar.getMenu().findItem(tab).isChecked());
        }
        // Opening the menu is checked through the recorded start intent only; the menu activity
        // itself is not built here.
        main.findViewById(R.id.main_menu).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
