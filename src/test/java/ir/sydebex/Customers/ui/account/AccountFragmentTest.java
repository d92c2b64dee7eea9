/*
 * Checks the account tab against the shared test server. The fragment is added to a plain host
 * activity, then its summary fields, expand and collapse buttons, pay icon and menu icon are
 * exercised. The grid of menu type "4" is checked for fetching, caching in AccountMenuDbHelper,
 * and behavior when the server stops returning it. The server's JSON is edited in place and
 * restored in finally blocks, and the expired-session test checks that only one request stays
 * pending and that each dialog leads to login.
 */
package ir.sydebex.Customers.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.account.callbacks.AccountMenuDbHelper;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;

import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.TransListReportActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import support.TestServer;

import static ir.sydebex.Customers.ui.account.AccountListsTest.row;

/** Account tab: the summary, its details and pay icon, the menu icon, the grid of type "4". */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private AccountFragment open(String nationalCode) throws Exception {
        TestServer.signIn(app, nationalCode);
        return show();
    }

    /**
     * Hosts the fragment in a plain AppCompatActivity under android.R.id.content; commitNow makes
     * its views exist before it is returned.
     */
    private AccountFragment show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AccountFragment account = new AccountFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, account).commitNow();
        return account;
    }

    @Test
    public void fetchesTheSummaryAndItsIconsWork() throws Exception {
        AccountFragment account = open("0012345678");
        // The wait ends only once the name has more than one character.
        TestServer.await(() -> account.nameText.getText().length() > 1);
        assertEquals("علی رضایی", account.nameText.getText().toString());
        assertEquals("16,500,000", account.sumBuyText.getText().toString());
        assertEquals("6,150,000", account.debtBalanceText.getText().toString());
        assertEquals("3,150,000", account.delayedText.getText().toString());

        account.moreInfoButton.performClick();
        assertEquals(View.VISIBLE, account.staticInfoLayout.getVisibility());
        account.lessInfoButton.performClick();
        assertEquals(View.GONE, account.staticInfoLayout.getVisibility());

        assertEquals(View.VISIBLE, account.payMoavaghButton.getVisibility());
        account.payMoavaghButton.performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The pay link is openUrl followed by the customer's national code.
        assertEquals(AccountFragment.openUrl + "0012345678", pay.getDataString());
        account.accountMenuButton.performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTenDigitTotalIsGroupedByItsDigits() throws Exception {
        // Edits the shared server's stored total to a ten-digit value, which the fragment must
        // show as 1,234,567,890; finally puts back 16500000.
        JSONObject stored = TestServer.start().customerBy("nationalCode", "0012345678").getJSONObject("account");
        stored.put("totalBuy", "1234567890");
        try {
            AccountFragment account = open("0012345678");
            TestServer.await(() -> account.nameText.getText().length() > 1);
            assertEquals("1,234,567,890", account.sumBuyText.getText().toString());
        } finally {
            stored.put("totalBuy", "16500000");
        }
    }

    @Test
    public void aStoredSummaryShowsAtOnce() throws Exception {
        // Fills the cached summary before the fragment is built, so the next checks run without
        // waiting for any answer.
        app.getSharedPreferences("ShortAccountReport", 0).edit().putString("firstNamefr", "علی")
                .putString("lastNamefr", "رضایی").putString("totalBuyfr", "16,500,000")
                .putString("totalDeferredfr", "150,000").putString("totalDebtfr", "6,150,000").commit();
        AccountFragment account = open("0012345678");
        assertEquals("علی رضایی", account.nameText.getText().toString());
        assertEquals("150,000", account.delayedText.getText().toString());
        // The cached overdue amount of 150,000 is above zero, so the pay icon shows.
        assertEquals(View.VISIBLE, account.payMoavaghButton.getVisibility());
    }

    @Test
    public void noOverdueAmountHidesThePayIcon() throws Exception {
        AccountFragment account = open("0098765432");
        TestServer.await(() -> account.nameText.getText().length() > 1);
        // This customer's summary leads to a hidden pay icon.
        assertEquals(View.GONE, account.payMoavaghButton.getVisibility());
    }

    @Test
    public void theGridIsFetchedCachedAndItsTilesOpenTheirScreens() throws Exception {
        AccountFragment account = open("0012345678");
        TestServer.await(() -> account.items.size() == 5);
        // The five fetched tiles are also stored in the menu database, which is what the next
        // fragment reads first.
        assertEquals(5, new AccountMenuDbHelper(app).getMenus().size());
        View tile = row(account.recyclerView, 4);
        assertEquals("گزارش تراکنش‌ها", ((TextView) tile.findViewById(R.id.single_textView_SaleFG)).getText().toString());
        tile.findViewById(R.id.single_imageView_SaleFG).performClick();
        assertEquals(TransListReportActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // next time the cached tiles show at once, before any answer
        AccountFragment again = open("0012345678");
        // No wait here: the five tiles come from the database before any answer.
        assertEquals(5, again.items.size());

        // no menus from the server for a while: after the retries the cached tiles still show once
        JSONObject menus = TestServer.start().data.getJSONObject("menus");
        // Removing type "4" from the server's menus makes every grid request fail; remove returns
        // the array so finally can put it back.
        JSONArray grid = (JSONArray) menus.remove("4");
        try {
            AccountFragment failing = show();
            // Waits with a 100 ms argument until pendingCount reaches 4, after which the cached
            // five tiles must still be the only ones shown.
            TestServer.await(() -> failing.pendingCount == 4, Duration.ofMillis(100));
            assertEquals(5, failing.items.size());

            // the same on a first start, with nothing cached: the spinner closes
            app.getSharedPreferences("ShortAccountReport", 0).edit().putString("totalDeferredfr", "0").commit();
            // Deleting the menu database leaves nothing cached, so this fragment shows the spinner
            // and must close it after the failed requests.
            app.deleteDatabase(new AccountMenuDbHelper(app).getDatabaseName());
            AccountFragment first = show();
            TestServer.await(() -> first.pendingCount == 4, Duration.ofMillis(100));
            assertFalse(first.progressDialog.isShowing());
        } finally {
            menus.put("4", grid);
        }
    }

    @Test
    public void anExpiredSessionIsNotRetriedAndItsDialogsLeadToLogin() throws Exception {
        TestServer.signIn(app, "0012345678");
        TestServer.expire(app);
        AccountFragment account = show();
        // one dialog for the summary and one for the grid
        TestServer.await(() -> account.pendingCount == 1 && dialogs().size() == 2);
        // Advances the looper clock by a second, then lets real time pass and idles again, so any
        // retry that had been scheduled would have run before pendingCount is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // pendingCount stays at 1, so the expired session is not retried.
        assertEquals(1, account.pendingCount);
        for (SweetAlertDialog dialog : dialogs()) {
            // Each of the two dialogs' confirm buttons must start login.
            dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(account.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Keeps only the SweetAlertDialog instances among every dialog Robolectric recorded as shown.
     */
    private static List<SweetAlertDialog> dialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SweetAlertDialog)
                .map(d -> (SweetAlertDialog) d).collect(Collectors.toList());
    }
}
