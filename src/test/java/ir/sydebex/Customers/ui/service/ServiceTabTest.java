/*
 * Drives the main screen's service tab under Robolectric against the shared test server, and
 * checks the fragment's fields once Volley answers reach the main looper. The first test fills the
 * slider and the grid, checks the SQLite cache, then renames the server's first grid item and
 * confirms that a second opening shows the cached tiles at once before the refresh rewrites the
 * cache and the tiles. It then opens each tile and a slide. The second test drives retries by
 * removing both menus, then by storing an unknown session. Each edit to the shared server data is
 * undone in a finally block.
 */
package ir.sydebex.Customers.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.model.SaleMenuItem;
import callbacks.DataSource;
import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;
import ir.sydebex.Customers.WebViewMenuActivity;
import support.TestServer;

/** Job 1: the service tab's slider (menu type 6) and grid (type 3, cached in SQLite), and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server must start before any app class loads, because it writes the settings copy,
        // with its port, that the app reads.
        TestServer.start();
    }

    /** The main screen, then its service tab as the user picks it in the bottom bar. */
    private static ServiceFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_service).performClick();
        // Idling runs the pending navigation so the service fragment is the primary navigation
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (ServiceFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void fillsSliderAndGridThenServesTheGridFromItsCacheAndOpensTiles() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "0012345678");
        ServiceFragment first = open();
        TestServer.await(() -> first.menuItems.size() == 5 && first.imageUrls.size() == 2);
        assertFalse(first.progressDialog.isShowing());
        assertEquals("خدمات پس از فروش", first.menuNames.get(0));
        assertEquals(5, new DataSource(first.getActivity()).getMenuItems().size());

        // Next start: the cached tiles show at once; the background refresh rewrites the cache and
        // the tiles.
        org.json.JSONObject news = TestServer.start().data.getJSONObject("menus").getJSONArray("3").getJSONObject(0);
        // The server's data is edited in place, so later requests get the new name; the finally
        // block restores it for the tests that follow.
        news.put("menuName", "اخبار تازه");
        try {
            ServiceFragment second = open();
            // Checked before any await, so these five tiles and the closed dialog can only come
            // from the cache.
            assertEquals(5, second.menuItems.size());
            assertFalse(second.progressDialog.isShowing());
            DataSource cache = new DataSource(second.getActivity());
            // The cache is rewritten first; the second await then waits for the tiles on screen to
            // follow.
            TestServer.await(() -> "اخبار تازه".equals(((SaleMenuItem) cache.getMenuItems().get(0)).menuName));
            TestServer.await(() -> "اخبار تازه".equals(((SaleMenuItem) second.menuItems.get(0)).menuName));
            assertEquals(5, second.menuItems.size());
            clickTiles(second);
        } finally {
            news.put("menuName", "اخبار");
        }
    }

    @Test
    public void failuresShowTheCachedTilesOnceAfterTheRetriesButARefusedSessionIsNotRetried() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "0012345678");
        ServiceFragment first = open();
        TestServer.await(() -> new DataSource(first.getActivity()).getMenuItems().size() == 5);
        JSONObject menus = TestServer.start().data.getJSONObject("menus");
        JSONArray grid = (JSONArray) menus.remove("3");
        JSONArray slider = (JSONArray) menus.remove("6");
        try {
            ServiceFragment second = open();
            // the slider and the grid share the counter: both stop retrying past 3, so it ends at 5
            TestServer.await(() -> second.retryCount == 5, Duration.ofMillis(100));
            assertEquals(5, second.menuItems.size());
        } finally {
            menus.put("3", grid).put("6", slider);
        }

        // Stores a token the server does not know, so the next requests are refused.
        TestServer.expire(first.getActivity());
        ServiceFragment expired = open();
        TestServer.await(() -> expired.retryCount == 2);
        // A second of app time, a real pause for late answers, then another idle: any further
        // retry would raise the count past 2 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, expired.retryCount);
        assertEquals(5, expired.menuItems.size());
    }

    private static void clickTiles(ServiceFragment second) {
        RecyclerView grid = second.recyclerView;
        // The RecyclerView binds view holders only after measure and layout; the size gives room
        // for tile positions 0 to 4.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 1600);
        // Listed in grid order, so index tile is also the adapter position that is clicked.
        Class<?>[] screens = {NewsActivity.class, LastSMSActivity.class, SubmitRequestActivity.class,
                RequestsCrmListActivity.class, WebViewMenuActivity.class};
        for (int tile = 0; tile < screens.length; tile++) {
            grid.findViewHolderForAdapterPosition(tile).itemView.performClick();
            Intent next = shadowOf(second.getActivity()).getNextStartedActivity();
            assertEquals(screens[tile].getName(), next.getComponent().getClassName());
        }
        // The last tile clicked leaves its Url in this preference, where the WebView screen reads
        // it.
        assertEquals("https://portal.example/Views/Home/Services",
                second.getActivity().getSharedPreferences("MenuURL_Respond", 0).getString("MenuURL_use", ""));

        // A slide opens its Url the same way.
        ViewGroup pager = (ViewGroup) second.slider.getChildAt(0);
        // The slider's pager also needs a size before its first page exists and can take the
        // click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 300);
        pager.getChildAt(0).performClick();
        assertEquals(WebViewMenuActivity.class.getName(), shadowOf(second.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://portal.example/Views/Home/AfterSales",
                second.getActivity().getSharedPreferences("MenuURL_Respond", 0).getString("MenuURL_use", ""));
    }
}
