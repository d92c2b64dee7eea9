/*
 * Covers the orders list and the order payment page against the test server. The list test waits
 * for three orders and lays rows out through row. It then checks their texts, the pay button's
 * visibility by status, the expand and collapse toggle, and the preference the pay button writes.
 * The payment test writes that preference and the menu title itself. It then checks the loaded
 * address, the back-key guard and the return to the main screen through the page's JavaScript
 * bridge.
 */
package ir.sydebex.Customers.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.holders.OrderViewHolder;
import app.navigation.ParamEncoder;
import app.sale.PayOrderJsBridge;
import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;
import support.TestServer;

/** The orders list (newest first, rows expand and collapse, pay button by status) and an order's payment page. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private Context context;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out. The 1080 by 5000 box
     * gives room for the three seeded orders, so their holders exist when looked up by position.
     */
    private static OrderViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return (OrderViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void ordersAreListedNewestFirstAndTheirRowsExpandCollapseAndPay() throws Exception {
        TestServer.signIn(context, "0012345678");
        OrdersListActivity activity = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        // Waiting on the list size, rather than on the adapter, makes sure all three seeded orders
        // have arrived.
        TestServer.await(() -> activity.orders.size() == 3);
        OrderViewHolder newest = row(activity.recyclerView, 0);
        // Order 1017 is the newest, so it is first, and its installment amount is shown grouped in
        // threes.
        assertEquals("1017", newest.orderNumberView.getText().toString());
        assertEquals("9,600,000", newest.installmentAmountView.getText().toString());
        assertEquals("ارسال به آدرس محل کار", newest.noteView.getText().toString());
        assertEquals("1009", row(activity.recyclerView, 1).orderNumberView.getText().toString());
        // Order 1009 has no note, so its row shows a fixed placeholder text instead.
        assertEquals("یادداشتی وجود ندارد!", row(activity.recyclerView, 1).noteView.getText().toString());
        // status 0 and 2 can be paid, a delivered order (5) not
        assertEquals(View.VISIBLE, newest.payButton.getVisibility());
        assertEquals(View.VISIBLE, row(activity.recyclerView, 1).payButton.getVisibility());
        assertEquals(View.GONE, row(activity.recyclerView, 2).payButton.getVisibility());
        // With orders present, the empty text stays gone.
        assertEquals(View.GONE, activity.emptyText.getVisibility());

        // Opening the details hides the more toggle and shows the order lines, and the less toggle
        // reverses both.
        newest.moreLayout.performClick();
        assertEquals(View.VISIBLE, newest.ordersLayout.getVisibility());
        assertEquals(View.GONE, newest.moreLayout.getVisibility());
        newest.lessLayout.performClick();
        assertEquals(View.GONE, newest.ordersLayout.getVisibility());
        assertEquals(View.VISIBLE, newest.moreLayout.getVisibility());

        newest.payButton.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderListAdapterActivity.class.getName(), pay.getComponent().getClassName());
        // The pay button stores the order id under str_idOrderList_FR in a form that
        // ParamEncoder.encode turns back into 1017. The payment test writes the same key with
        // TestServer.encrypt.
        assertEquals("1017", ParamEncoder.encode(context.getSharedPreferences("idOrderList_Respond", 0)
                .getString("str_idOrderList_FR", null)));
    }

    @Test
    public void aCustomerWithoutOrdersSeesTheEmptyText() throws Exception {
        TestServer.signIn(context, "0098765432");
        OrdersListActivity activity = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        // Customer 0098765432 has no orders, so the empty text shows and the list stays at size
        // zero.
        TestServer.await(() -> activity.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.orders.size());
    }

    @Test
    public void anExpiredSessionShowsOneDialogThatLeadsToLogin() throws Exception {
        TestServer.signIn(context, "0012345678");
        TestServer.expire(context);
        // oneDialogLeadsToLogin checks that the refused session produces a single dialog that
        // leads to login.
        TestServer.oneDialogLeadsToLogin(Robolectric.buildActivity(OrdersListActivity.class).setup().get());
    }

    @Test
    public void thePaymentPageLoadsTheOrderAndReturnsToTheMainScreen() throws Exception {
        TestServer.signIn(context, "0012345678");
        // The activity is built without an intent, so the order id and title it needs are seeded
        // in preferences first.
        context.getSharedPreferences("idOrderList_Respond", 0).edit()
                .putString("str_idOrderList_FR", TestServer.encrypt("1017")).commit();
        context.getSharedPreferences("MenuURL_Respond", 0).edit().putString("MenuNAME_use", "سفارش های من").commit();
        PayOrderListAdapterActivity activity = Robolectric.buildActivity(PayOrderListAdapterActivity.class).setup().get();
        ShadowWebView page = shadowOf(activity.webView);
        // The expected address is the server's PayOrderListAdapterActivity.getUrl setting with the
        // order id 1017 appended.
        assertEquals(TestServer.start().settings.getProperty("PayOrderListAdapterActivity.getUrl") + "1017", page.getLastLoadedUrl());
        assertEquals("سفارش های من", ((TextView) activity.findViewById(R.id.txt_menuWV)).getText().toString());

        // Back is held while the page can go back
        page.setCanGoBack(true);
        // Returning true means the key was consumed: the warning toast shows and the activity
        // keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("در هنگام پرداخت از دکمه برگشت استفاده نکنید !", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // the page says it is done: back to the main screen
        ((PayOrderJsBridge) page.getJavascriptInterface("android")).onUrlChange("");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The empty URL from the bridge ends the payment: MainActivity starts and this screen
        // finishes.
        assertTrue(activity.isFinishing());
    }
}
