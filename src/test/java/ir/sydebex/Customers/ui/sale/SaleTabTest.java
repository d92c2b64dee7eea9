/*
 * Drives the sale tab, the start destination of MainActivity, against the test server. Each test
 * signs in and builds a fresh MainActivity through open, which keeps it in host for later layout
 * and intent checks. Waiting is done with the local await, which advances the main looper. Tests
 * that change the server's menus or account totals undo the change in a finally block. The checks
 * cover the menu grid and its SaleMenuDbHelper cache, retries on failure, the slider and tile row,
 * the preferences a tile click writes, and the overdue reminder dialog.
 */
package ir.sydebex.Customers.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapters.TargetAdapter;
import app.model.SaleMenuItem;
import app.sale.SaleMenuDbHelper;
import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.WebViewMenuActivity;
import support.TestServer;

/** The sale tab: grid, its cache and retries, slider and tile row, tile clicks, overdue reminder. */
@RunWith(RobolectricTestRunner.class)
public class SaleTabTest {
    private Context context;
    /**
     * The MainActivity most recently built by open. tile lays out its window, and assertOpened
     * reads the intents it started.
     */
    private MainActivity host;
    /**
     * The server's getUrl setting, which the expected page addresses are built on.
     */
    private String base;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        base = TestServer.start().settings.getProperty("getUrl");
        TestServer.signIn(context, "0012345678");
        context.getSharedPreferences("ablepassword", 0).edit().putString("ablepassword_status", "true").commit();
    }

    private SaleFragment open() {
        // the sale tab is the main screen's start destination
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sale tab is taken as the first child fragment of the nav host, with no navigation
        // click needed.
        return (SaleFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Polls for up to 10000 ms of wall time. Each pass runs 100 ms of looper time so posted and
     * delayed work runs, then sleeps 10 ms of real time so server threads can answer. The
     * assertion fails with timed out once the deadline has passed.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Measuring and laying out the whole window at 1080 by 1920 binds the visible rows of every
     * list on the tab, the slider's pages included, before a holder is looked up.
     */
    private View tile(RecyclerView list, int position) {
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridFillsFromServerIsCachedAndRefreshedInBackground() throws Exception {
        SaleFragment fragment = open();
        // The grid counts as ready when its adapter is set and holds the three seeded tiles.
        await(() -> fragment.menuRecycler.getAdapter() != null && fragment.menuAdapter.getItemCount() == 3);
        View first = tile(fragment.menuRecycler, 0);
        assertEquals("فروشگاه اینترنتی", ((TextView) first.findViewById(R.id.single_textView_SaleFG)).getText().toString());
        // The first tile's footer is painted as an opaque ColorDrawable, 0xFF2E7D32, which is
        // #2E7D32 with full alpha.
        assertEquals(0xFF2E7D32, ((ColorDrawable) first.findViewById(R.id.footer_sale_item).getBackground()).getColor());
        // All three tiles are written to the local cache after the first load.
        assertEquals(3, new SaleMenuDbHelper(context).loadMenus().size());

        // next start: the cached tiles show at once, then the server's newer list, which is cached too
        JSONArray grid = TestServer.start().data.getJSONObject("menus").getJSONArray("2");
        // A copy of the first tile with id 29 and priority 9 makes the server's list one longer
        // than the cache.
        grid.put(new JSONObject(grid.getJSONObject(0).toString()).put("id", "29").put("priority", "9"));
        try {
            SaleFragment next = open();
            // at once, with no spinner: the tiles come from the cache
            assertFalse(next.progressDialog.isShowing());
            // Both the cache and the items shown must reach four, so the newer server list
            // replaced the cached one.
            await(() -> new SaleMenuDbHelper(context).loadMenus().size() == 4);
            await(() -> next.menuItems.size() == 4);
        } finally {
            // Removes the added tile so the grid holds three again for the other tests.
            grid.remove(grid.length() - 1);
        }
    }

    @Test
    public void failedMenusAreRetriedThreeTimesThenTheCacheShows() throws Exception {
        // A single cached tile is seeded so there is something to show once the retries give up.
        new SaleMenuDbHelper(context).insertMenu(new SaleMenuItem("21", "1", "2", "فروش", "فروشگاه اینترنتی",
                "", "http://127.0.0.1/Shop/", "0", "#2E7D32", "1"));
        // no sale menus from the server for a while: every answer is FAILED
        JSONObject menus = TestServer.start().data.getJSONObject("menus");
        // The grid is kept under key 2 and is put back in the finally block.
        JSONArray grid = (JSONArray) menus.remove("2");
        try {
            SaleFragment fragment = open();
            // A count of 4 is the first request plus three retries. After that, the single cached
            // tile is what both the item list and the adapter show.
            await(() -> fragment.menuRetryCount == 4);
            assertEquals(1, fragment.menuItems.size());
            assertEquals(1, fragment.menuAdapter.getItemCount());
        } finally {
            menus.put("2", grid);
        }
    }

    @Test
    public void aRefusedSessionIsNotRetriedAndItsMessageShows() throws Exception {
        TestServer.expire(context);
        SaleFragment fragment = open();
        // With an expired session, the first request is refused and counted once.
        await(() -> fragment.menuRetryCount == 1);
        // A further second of looper time plus a short real wait would let a scheduled retry run.
        // The count staying at 1 shows that none was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.menuRetryCount);
        // the account summary's answer says why
        assertEquals("Invalid Token", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sliderFillsAndASlideOrARowTileOpensItsPage() throws Exception {
        SaleFragment fragment = open();
        // Two slides are seeded, and both the item list and the row adapter must be ready before
        // the pager is checked.
        await(() -> fragment.sliderItems.size() == 2 && fragment.sliderRecycler.getAdapter() != null);
        // The slider holds its ViewPager as its first child.
        ViewPager pager = (ViewPager) fragment.slider.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // Called only for its layout side effect, so the pager creates its page views.
        tile(fragment.menuRecycler, 0);
        View slide = pager.getChildAt(0);
        assertEquals("جشنواره فروش", ((TextView) slide.findViewById(TargetAdapter.DESCRIPTION_ID)).getText().toString());
        // Ten seconds of looper time move the pager on its own from the first slide to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, pager.getCurrentItem());

        slide.performClick();
        // The first slide opens Campaign/1/ with its description as the page title.
        assertOpened(WebViewMenuActivity.class, base + "Campaign/1/", "جشنواره فروش");
        tile(fragment.sliderRecycler, 1).findViewById(R.id.single_imageView_SliderFG).performClick();
        // The row tile for the second slide opens Campaign/2/ with its own title.
        assertOpened(WebViewMenuActivity.class, base + "Campaign/2/", "اقساط بدون ضامن");
    }

    @Test
    public void aGridTileOpensItsWebPageOrTheOrdersList() throws Exception {
        SaleFragment fragment = open();
        await(() -> fragment.menuRecycler.getAdapter() != null && fragment.menuAdapter.getItemCount() == 3);
        tile(fragment.menuRecycler, 0).findViewById(R.id.single_imageView_SaleFG).performClick();
        assertOpened(WebViewMenuActivity.class, base + "Shop/", "فروشگاه اینترنتی");
        tile(fragment.menuRecycler, 1).findViewById(R.id.single_imageView_SaleFG).performClick();
        // The second grid tile opens the native orders list, and its stored URL is the text
        // OrdersListActivity rather than a web address.
        assertOpened(OrdersListActivity.class, "OrdersListActivity", "سفارش های من");
    }

    /**
     * Checks the next intent started by host and the MenuURL_use and MenuNAME_use values the click
     * stored. Each call consumes one started intent.
     */
    private void assertOpened(Class<?> screen, String url, String title) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        SharedPreferences menu = context.getSharedPreferences("MenuURL_Respond", 0);
        assertEquals(url, menu.getString("MenuURL_use", null));
        assertEquals(title, menu.getString("MenuNAME_use", null));
    }

    @Test
    public void accountSummaryIsStoredAndTheOverdueReminderShowsOnceADay() throws Exception {
        open();
        SharedPreferences summary = context.getSharedPreferences("ShortAccountReport", 0);
        // The account summary lands in ShortAccountReport as grouped amount strings, and the
        // presence of totalDeferredfr marks it as saved.
        await(() -> summary.contains("totalDeferredfr"));
        assertEquals("علی", summary.getString("firstNamefr", null));
        // On the first open the latest dialog is not the reminder, since it has no name_customer
        // view.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.name_customer));

        // The second open reads the stored summary and shows the reminder with the customer's full
        // name and the overdue total.
        open();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("علی رضایی عزیز ", ((TextView) dialog.findViewById(R.id.name_customer)).getText().toString());
        assertEquals("بدهی معوق شما به مبلغ " + summary.getString("totalDeferredfr", null) + " ریال می باشد.",
                ((TextView) dialog.findViewById(R.id.totalDeferredfr_customer)).getText().toString());
        // The pay button opens an ACTION_VIEW intent for getUrl plus Pay/Deferred/ and the
        // customer's national code.
        dialog.findViewById(R.id.btn_pay).performClick();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "Pay/Deferred/0012345678", browser.getDataString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(!dialog.isShowing());

        // shown today: not again before a day has passed
        open();
        // No newer dialog was created, so the latest one is still the dismissed reminder.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tenDigitAndNegativeTotalsAreGroupedByTheirDigits() throws Exception {
        JSONObject account = TestServer.start().customerBy("nationalCode", "0012345678").getJSONObject("account");
        // These are stored as 2,500,000,000 and -1,500,000: three-digit groups from the right,
        // with the minus sign kept in front.
        account.put("totalDeferred", "2500000000").put("totalDebt", "-1500000");
        try {
            open();
            SharedPreferences summary = context.getSharedPreferences("ShortAccountReport", 0);
            await(() -> summary.contains("totalDeferredfr"));
            assertEquals("2,500,000,000", summary.getString("totalDeferredfr", null));
            assertEquals("-1,500,000", summary.getString("totalDebtfr", null));
            // more than an int holds is still overdue: the reminder shows
            open();
            assertEquals("بدهی معوق شما به مبلغ 2,500,000,000 ریال می باشد.",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.totalDeferredfr_customer)).getText().toString());
        } finally {
            // Puts back the seeded totals for the other tests in the class.
            account.put("totalDeferred", "3150000").put("totalDebt", "6150000");
        }
    }
}
