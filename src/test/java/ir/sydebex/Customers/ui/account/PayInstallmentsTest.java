/*
 * Walks the installment flow for a signed-in customer: the purchases list, one purchase's
 * remaining installments, and the web payment page for one installment. Each screen is built with
 * the intent that the previous click started, so the steps must run in the order purchases,
 * details, installment. Row views and their texts come from the helpers in AccountListsTest. The
 * payment page's JavaScript bridge is called directly to play the page's completion signal.
 */
package ir.sydebex.Customers.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.account.callbacks.PayTransJsBridge;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.TestServer;

import static ir.sydebex.Customers.ui.account.AccountListsTest.row;
import static ir.sydebex.Customers.ui.account.AccountListsTest.text;

/** Purchases on installments, the installments left of one, and paying one of them. */
@RunWith(RobolectricTestRunner.class)
public class PayInstallmentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The purchases still to pay; the first one's details button opens its installments. */
    private PayInstallmentsDetailedActivity openInstallments() throws Exception {
        TestServer.signIn(app, "0012345678");
        PayInstallmentsActivity purchases = Robolectric.buildActivity(PayInstallmentsActivity.class).setup().get();
        // A non-null adapter is taken as the sign that the purchases answer has been applied.
        TestServer.await(() -> purchases.recyclerView.getAdapter() != null);
        // The seeded customer has exactly one unpaid purchase, transaction 7001.
        assertEquals(1, purchases.recyclerView.getAdapter().getItemCount());
        View row = row(purchases.recyclerView, 0);
        assertEquals("7001", text(row, R.id.idTrans_FR));
        row.findViewById(R.id.installments_list_detailed_fr).performClick();
        Intent next = shadowOf(purchases).getNextStartedActivity();
        assertEquals(PayInstallmentsDetailedActivity.class.getName(), next.getComponent().getClassName());
        // Building with the captured intent passes along whatever extras the details button put on
        // it.
        return Robolectric.buildActivity(PayInstallmentsDetailedActivity.class, next).setup().get();
    }

    @Test
    public void aPurchaseOpensItsInstallmentsLeftAndOneIsPaidInThePaymentPage() throws Exception {
        PayInstallmentsDetailedActivity installments = openInstallments();
        TestServer.await(() -> installments.detailRecyclerView.getAdapter() != null);
        // Two installments remain. The first is number 90013, with 3,150,000 left to pay.
        assertEquals(2, installments.detailRecyclerView.getAdapter().getItemCount());
        View row = row(installments.detailRecyclerView, 0);
        assertEquals("90013", text(row, R.id.shomareghest_FRdetail));
        assertEquals("3,150,000", text(row, R.id.mandeh_FRdetail));

        // The payment page shows MenuNAME_use as its title, so the value is written before that
        // page is built.
        app.getSharedPreferences("MenuURL_Respond", 0).edit().putString("MenuNAME_use", "پرداخت اقساط").commit();
        row.findViewById(R.id.idTransDetail_FR).performClick();
        Intent next = shadowOf(installments).getNextStartedActivity();
        PayTransDetailActivity payment = Robolectric.buildActivity(PayTransDetailActivity.class, next).setup().get();
        // The page loads PayTransDetailActivity.getUrl() with the installment number 90013
        // appended.
        assertEquals(PayTransDetailActivity.getUrl() + "90013", shadowOf(payment.webView).getLastLoadedUrl());
        assertEquals("پرداخت اقساط", ((TextView) payment.findViewById(R.id.txt_menuWV)).getText().toString());

        // the page says it is done: back to the main screen
        ((PayTransJsBridge) shadowOf(payment.webView).getJavascriptInterface("android")).onUrlChange("");
        // An empty URL from the bridge is enough to start MainActivity and finish the payment
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void nothingLeftToPayShowsTheEmptyText() throws Exception {
        TestServer.signIn(app, "0098765432");
        PayInstallmentsActivity purchases = Robolectric.buildActivity(PayInstallmentsActivity.class).setup().get();
        // Customer 0098765432 has no unpaid purchase, and the test passes once the empty text
        // becomes visible.
        TestServer.await(() -> purchases.noInstallmentsText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anExpiredSessionShowsOneDialogThatLeadsToLogin() throws Exception {
        TestServer.signIn(app, "0012345678");
        TestServer.expire(app);
        // The detail screen is built with no intent. oneDialogLeadsToLogin then checks that the
        // refused session gives a single dialog pointing to login.
        TestServer.oneDialogLeadsToLogin(Robolectric.buildActivity(PayInstallmentsDetailedActivity.class).setup().get());
    }
}
