/*
 * Checks the update screen against the newest version stored in the shared server's data. Each
 * check stores an encrypted token, builds the screen, checks the installed version text, taps
 * update and waits for the progress dialog to close. The three tests cover a newer version that
 * offers a browser link, the same version with the server's message, and an expired token that
 * leads to login.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.andreseko.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import support.TestServer;

/** Update check against the newest version in the server's data. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    /**
     * Kept from start so that tests can read and temporarily change server.data.
     */
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    private UpdateActivity check() throws Exception {
        // Uses the token that sign-in returns, so the normal path checks with a valid session.
        return check(TestServer.signIn(RuntimeEnvironment.getApplication(), "0098765432"));
    }

    private UpdateActivity check(String token) throws Exception {
        // The token is written before the activity is built, which lets a caller pass "expired" in
        // place of a real token.
        RuntimeEnvironment.getApplication().getSharedPreferences("Login_Respond", 0).edit()
                .putString("value", TestServer.encrypt(token)).commit();
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertEquals("1.0.1.5", ((TextView) update.findViewById(R.id.txt_appversion)).getText().toString());
        update.findViewById(R.id.btn_updateapp).performClick();
        TestServer.await(() -> !update.progressDialog.isShowing());
        return update;
    }

    @Test
    public void aNewerVersionOffersItsLinkInABrowser() throws Exception {
        UpdateActivity update = check();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent intent = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The browser intent's data must match the URL held under "appUpdate" in the server's
        // data.
        assertEquals(server.data.getJSONObject("appUpdate").getString("url"), intent.getDataString());
    }

    @Test
    public void theSameVersionGetsTheServersMessage() throws Exception {
        JSONObject newest = server.data.getJSONObject("appUpdate");
        String version = newest.getString("version");
        newest.put("version", "1.0.1.5");
        try {
            check();
            assertEquals("نسخه 1.0.1.5 آخرین نسخه برنامه است", ShadowToast.getTextOfLatestToast());
        } finally {
            newest.put("version", version);
        }
    }

    @Test
    public void anExpiredSessionLeadsToTheLoginScreen() throws Exception {
        // Signs in first so the other stored sign-in values exist; check then overwrites only the
        // token with "expired".
        TestServer.signIn(RuntimeEnvironment.getApplication(), "0098765432");
        UpdateActivity update = check("expired");
        // The server's error text is shown as a toast before the dialog that leads to login.
        assertEquals("Invalid Token", ShadowToast.getTextOfLatestToast());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
    }
}
