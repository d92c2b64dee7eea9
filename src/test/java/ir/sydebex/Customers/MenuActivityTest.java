/*
 * Checks the side menu screen against the shared test server. Each test signs in and builds the
 * menu activity, waiting for the customer's name to be filled from the server's answer. The tests
 * cover the name and its cache, the screens each row starts, logout through a confirm dialog, and
 * the path to login when the stored session is expired.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.andreseko.SweetAlert.SweetAlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import support.TestServer;

/** Side menu: the customer's name from GetBaseInformation, its rows, logout. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * Signs in, builds the menu and waits until the name view holds text, since the name comes
     * from the server's answer and not from layout.
     */
    private MenuActivity openMenu() throws Exception {
        TestServer.signIn(app, "0012345678");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        TextView name = menu.findViewById(R.id.profile_name);
        TestServer.await(() -> name.getText().length() > 0);
        return menu;
    }

    /**
     * Reads and removes the most recent intent Robolectric recorded for this activity, so the
     * caller must have just clicked something that starts a screen.
     */
    private String next(MenuActivity menu) {
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsAndCachesTheNameAndItsRowsOpenTheirScreens() throws Exception {
        MenuActivity menu = openMenu();
        assertEquals("علی رضایی", ((TextView) menu.findViewById(R.id.profile_name)).getText().toString());
        // The name is also written to the "nameMenu" preferences under "ProfilenameMenu", which is
        // what lets a second menu show it.
        assertEquals("علی رضایی", app.getSharedPreferences("nameMenu", 0).getString("ProfilenameMenu", null));
        // No wait follows this build, so the name checked on the next line has to come from the
        // cached value rather than a fresh answer.
        MenuActivity again = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("علی رضایی", ((TextView) again.findViewById(R.id.profile_name)).getText().toString());

        // Each click is checked right away with next, which takes that click's intent off the
        // queue, so every assertion sees only the latest click.
        menu.findViewById(R.id.contact_us_menu).performClick();
        assertEquals(ContactUsActivity.class.getName(), next(menu));
        menu.findViewById(R.id.about_us_menu).performClick();
        assertEquals(AboutUsActivity.class.getName(), next(menu));
        menu.findViewById(R.id.able_fingerprint).performClick();
        assertEquals(AbleFingerPrintActivity.class.getName(), next(menu));
        menu.findViewById(R.id.UpdateApp).performClick();
        assertEquals(UpdateActivity.class.getName(), next(menu));
        menu.findViewById(R.id.back2dashboard).performClick();
        assertEquals(MainActivity.class.getName(), next(menu));
        // Going back to the dashboard also finishes the menu, so it does not stay under the main
        // screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void logoutAsksFirstAndYesClearsTheSession() throws Exception {
        MenuActivity menu = openMenu();
        menu.findViewById(R.id.exitAccount).performClick();
        // Cancelling the confirm dialog counts as "no": the stored session value stays and no
        // screen is started.
        ShadowDialog.getLatestDialog().cancel();
        SharedPreferences login = app.getSharedPreferences("Login_Respond", 0);
        assertTrue(login.contains("value"));
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.findViewById(R.id.exitAccount).performClick();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Confirming clears both the login and the cached-name preferences before login is
        // started.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(login.getAll().isEmpty());
        assertTrue(app.getSharedPreferences("nameMenu", 0).getAll().isEmpty());
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // These two flags start login in a fresh task, so back cannot return to the signed-out
        // menu.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void anExpiredSessionLeadsToTheLoginScreen() throws Exception {
        TestServer.signIn(app, "0012345678");
        // Replaces the signed-in token with the encrypted string "expired", so the menu's request
        // carries that token.
        app.getSharedPreferences("Login_Respond", 0).edit().putString("value", TestServer.encrypt("expired")).commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The progress dialog closing marks that the answer has been handled and its dialog shown.
        TestServer.await(() -> !menu.progressDialog.isShowing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up is posted, so the looper is idled before the started screen is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), next(menu));
    }
}
