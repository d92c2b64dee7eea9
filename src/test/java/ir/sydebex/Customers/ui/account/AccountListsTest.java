/*
 * Checks the credits and withdrawals screens against the shared test server, and provides the row
 * and text helpers that other tests import. Each test signs in, builds the activity and waits for
 * its adapter or its empty text. Rows are forced into layout with a fixed large size so their
 * views can be read and their expand buttons clicked.
 */
package ir.sydebex.Customers.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.sydebex.Customers.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.TestServer;

/** My credits and withdrawals: the customer's lists, rows that expand, the empty text. */
@RunWith(RobolectricTestRunner.class)
public class AccountListsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Lays the list out so that its rows exist, and returns the row views. */
    public static View row(RecyclerView list, int position) {
        // Exact specs of 1080 by 20000 pixels make the list lay out every row these tests use;
        // without a layout pass findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Returns null for a position that was not laid out, so the method only suits lists that
        // fit in the 20000 pixels.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads a TextView's text in a row, so the id must belong to a TextView.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void creditsAreListedAndExpand() throws Exception {
        TestServer.signIn(app, "0012345678");
        MyCreditsActivity credits = Robolectric.buildActivity(MyCreditsActivity.class).setup().get();
        TestServer.await(() -> credits.recyclerView.getAdapter() != null);
        assertEquals(2, credits.recyclerView.getAdapter().getItemCount());
        // the server's order is walked backwards
        View row = row(credits.recyclerView, 1);
        // The row at position 1 holds the credit that the server sends first, with a limit of
        // 50,000,000 and 33,500,000 left.
        assertEquals("اعتبار خرید کالا", text(row, R.id.creditname_mycredit));
        assertEquals("50,000,000", text(row, R.id.saghfe_etebar_mycredit));
        assertEquals("33,500,000", text(row, R.id.available_etebar_mycredit));
        // The row at position 0 shows a dash in its sharh_mycredit field.
        assertEquals("-", text(row(credits.recyclerView, 0), R.id.sharh_mycredit));

        row.findViewById(R.id.more_mycredit_list).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_my_credit).getVisibility());
        // Collapsing hides the details again and shows the expand button back.
        row.findViewById(R.id.less_mycredit_list).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.layout_my_credit).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.more_mycredit_list).getVisibility());
    }

    @Test
    public void noCreditsShowTheEmptyText() throws Exception {
        TestServer.signIn(app, "0098765432");
        MyCreditsActivity credits = Robolectric.buildActivity(MyCreditsActivity.class).setup().get();
        TestServer.await(() -> credits.noActiveCreditText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void withdrawalsAreListed() throws Exception {
        TestServer.signIn(app, "0012345678");
        CustomerWithdrawalsActivity withdrawals = Robolectric.buildActivity(CustomerWithdrawalsActivity.class).setup().get();
        TestServer.await(() -> withdrawals.recyclerView.getAdapter() != null);
        assertEquals(2, withdrawals.recyclerView.getAdapter().getItemCount());
        View row = row(withdrawals.recyclerView, 0);
        assertEquals("3102", text(row, R.id.shenase_withdrawals_FR));
        assertEquals("2,500,000", text(row, R.id.mablaghdarjshode_withdrawals_FR));
        assertEquals("500,000", text(row, R.id.mablaghdarjnashode_withdrawals_FR));
        row.findViewById(R.id.more_withdrawals_detailed_FR).performClick();
        // Withdrawal rows expand the same way, through their own more button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_withdrawals_detailed_FR).getVisibility());
    }

    @Test
    public void noWithdrawalsShowTheEmptyText() throws Exception {
        TestServer.signIn(app, "0098765432");
        CustomerWithdrawalsActivity withdrawals = Robolectric.buildActivity(CustomerWithdrawalsActivity.class).setup().get();
        // This customer has no withdrawals.
        TestServer.await(() -> withdrawals.noWithdrawalsText.getVisibility() == View.VISIBLE);
        // nor when no national code is stored
        app.getSharedPreferences("Validation_Respond", 0).edit().remove("validate_codemelli").commit();
        CustomerWithdrawalsActivity none = Robolectric.buildActivity(CustomerWithdrawalsActivity.class).setup().get();
        TestServer.await(() -> none.noWithdrawalsText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anExpiredSessionShowsOneDialogThatLeadsToLogin() throws Exception {
        TestServer.signIn(app, "0012345678");
        TestServer.expire(app);
        // Each activity must show exactly one dialog for the expired session, and that dialog must
        // lead to login.
        TestServer.oneDialogLeadsToLogin(Robolectric.buildActivity(CustomerWithdrawalsActivity.class).setup().get());
        TestServer.oneDialogLeadsToLogin(Robolectric.buildActivity(MyCreditsActivity.class).setup().get());
    }
}
