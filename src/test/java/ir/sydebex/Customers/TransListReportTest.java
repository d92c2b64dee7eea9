/*
 * Checks the purchase report and its installment detail screen against the shared test server. The
 * report's list is awaited until its adapter is set, then its rows are laid out and read through
 * helpers from AccountListsTest. One test edits the server's stored installment in place to get a
 * ten-digit amount and restores it afterwards. Other tests cover the expired-session dialog and
 * the empty text for a customer with no purchases.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.TestServer;

import static ir.sydebex.Customers.ui.account.AccountListsTest.row;
import static ir.sydebex.Customers.ui.account.AccountListsTest.text;

/** Transaction report: the customer's purchases; a row opens its installments. */
@RunWith(RobolectricTestRunner.class)
public class TransListReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsThePurchasesAndARowOpensItsInstallments() throws Exception {
        TestServer.signIn(app, "0012345678");
        TransListReportActivity report = Robolectric.buildActivity(TransListReportActivity.class).setup().get();
        // The adapter is set only once the answer has arrived, so its presence is what the test
        // waits on.
        TestServer.await(() -> report.recyclerView.getAdapter() != null);
        assertEquals(2, report.recyclerView.getAdapter().getItemCount());
        View row = row(report.recyclerView, 0);
        assertEquals("فروشگاه لوازم خانگی پارس", text(row, R.id.foroushgah_FR));
        // Amounts are shown grouped by threes with commas, for example 12000000 as 12,000,000.
        assertEquals("12,000,000", text(row, R.id.mablagh_FR));
        assertEquals("6,150,000", text(row, R.id.mandeh_FR));
        assertEquals("-", text(row(report.recyclerView, 1), R.id.name_zamen_FR));

        // The intent from this click is handed to the detail activity's builder, so the detail
        // screen gets whatever extras the report put in it.
        row.findViewById(R.id.trans_list_detailed_fr).performClick();
        Intent next = shadowOf(report).getNextStartedActivity();
        TransListReportDetailActivity detail = Robolectric.buildActivity(TransListReportDetailActivity.class, next).setup().get();
        TestServer.await(() -> detail.recyclerView.getAdapter() != null);
        // The first purchase has four installments, and the third one's remaining amount is
        // 3,150,000.
        assertEquals(4, detail.recyclerView.getAdapter().getItemCount());
        assertEquals("پرداخت شده", text(row(detail.recyclerView, 0), R.id.idTransDetail_FR));
        assertEquals("3,150,000", text(row(detail.recyclerView, 2), R.id.mandeh_FRdetail));
    }

    @Test
    public void tenDigitAmountsAreGroupedAndAReusedRowShowsItsOwnPayLook() throws Exception {
        // The server object is started once and shared, so editing this JSON changes what every
        // later request sees until it is put back.
        JSONObject last = TestServer.start().customerBy("nationalCode", "0012345678").getJSONArray("transactions")
                .getJSONObject(0).getJSONArray("installments").getJSONObject(3);
        last.put("amountInstallment", "3000000000");
        try {
            TestServer.signIn(app, "0012345678");
            TransListReportActivity report = Robolectric.buildActivity(TransListReportActivity.class).setup().get();
            TestServer.await(() -> report.recyclerView.getAdapter() != null);
            // The remaining total goes from 6,150,000 to 6,150,000 − 3,000,000 + 3,000,000,000 =
            // 3,003,150,000, which is larger than the largest Java int (2,147,483,647).
            assertEquals("3,003,150,000", text(row(report.recyclerView, 0), R.id.mandeh_FR));
            row(report.recyclerView, 0).findViewById(R.id.trans_list_detailed_fr).performClick();
            TransListReportDetailActivity detail = Robolectric.buildActivity(TransListReportDetailActivity.class,
                    shadowOf(report).getNextStartedActivity()).setup().get();
            TestServer.await(() -> detail.recyclerView.getAdapter() != null);
            assertEquals("3,000,000,000", text(row(detail.recyclerView, 3), R.id.mandeh_FRdetail));
            // the paid first row bound again to the unpaid last installment
            RecyclerView.ViewHolder reused = detail.recyclerView.findViewHolderForAdapterPosition(0);
            // Binds the holder of the paid first row to position 3, the unpaid last installment,
            // as a recycled view would be, and checks that it takes the unpaid label and shows the
            // card icon instead of keeping the paid look.
            detail.recyclerView.getAdapter().onBindViewHolder(reused, 3);
            assertEquals("پرداخت", text(reused.itemView, R.id.idTransDetail_FR));
            assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.ghest_creditcard_DEtailFR).getVisibility());
        } finally {
            // Restores the original amount even if an assertion fails, so other tests see the
            // unchanged data.
            last.put("amountInstallment", "3000000");
        }
    }

    @Test
    public void anExpiredSessionShowsOneDialogThatLeadsToLogin() throws Exception {
        TestServer.signIn(app, "0012345678");
        TestServer.expire(app);
        // The detail activity is built with no intent extras here.
        TestServer.oneDialogLeadsToLogin(Robolectric.buildActivity(TransListReportDetailActivity.class).setup().get());
    }

    @Test
    public void noPurchasesShowTheEmptyText() throws Exception {
        // This customer has no purchases, so the visible empty text is the only thing waited for.
        TestServer.signIn(app, "0098765432");
        TransListReportActivity report = Robolectric.buildActivity(TransListReportActivity.class).setup().get();
        TestServer.await(() -> report.noTransText.getVisibility() == View.VISIBLE);
    }
}
