/*
 * Opens the evrato tab of the main screen through its bottom navigation item and checks what the
 * tab's web view loads. With a valid session the view loads the server's getUrl setting plus
 * Evrato/. A stale token instead gives the server's failure text as a toast and leaves the web
 * view with nothing loaded. Each test signs in and sets the ablepassword flag before any screen is
 * built.
 */
package ir.sydebex.Customers.ui.evrato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;
import support.TestServer;

/** The evrato tab: menu type "1" gives the address its web view loads; FAILED shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class EvratoTabTest {
    private Context context;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestServer.signIn(context, "0012345678");
        // The flag is written in the same setup, ahead of building MainActivity, so every test
        // opens the tab with it already in place.
        context.getSharedPreferences("ablepassword", 0).edit().putString("ablepassword_status", "true").commit();
    }

    private EvratoFragment openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_evrato).performClick();
        // Idling the main looper lets the navigation to the tab finish before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab lives in the nav host's child fragment manager, where the current destination is
        // the primary navigation fragment.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (EvratoFragment) tab;
    }

    @Test
    public void theTabLoadsTheEvratoAddress() throws Exception {
        EvratoFragment tab = openTab();
        // The expected address is the running server's getUrl setting followed by Evrato/.
        String address = TestServer.start().settings.getProperty("getUrl") + "Evrato/";
        TestServer.await(() -> address.equals(shadowOf(tab.webView).getLastLoadedUrl()));
    }

    @Test
    public void aFailedAnswerShowsTheServersMessage() throws Exception {
        // Replacing the stored token with an encrypted unknown one makes the server refuse the
        // request.
        context.getSharedPreferences("Login_Respond", 0).edit().putString("value", TestServer.encrypt("old-token")).commit();
        EvratoFragment tab = openTab();
        TestServer.await(() -> "Invalid Token".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was loaded on failure, so the last loaded URL stays null.
        assertEquals(null, shadowOf(tab.webView).getLastLoadedUrl());
    }
}
