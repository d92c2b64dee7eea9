/*
 * Checks the customer finance report screen against a test server started once for the class. Each
 * test signs a customer in by national code, builds the report activity and waits for the name
 * field to get text before reading fields by view id. That text is the sign that the server's
 * report has been applied. One test edits the server's account totals in place and restores them
 * in a finally block, so the other tests still see the seeded figures.
 */
package ir.sydebex.Customers.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.TestServer;

/** Finance report: the customer's CustomerAccountReport in its fields. */
@RunWith(RobolectricTestRunner.class)
public class FinanceReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private CustomerFinanceReportActivity open(String nationalCode) throws Exception {
        TestServer.signIn(app, nationalCode);
        CustomerFinanceReportActivity report = Robolectric.buildActivity(CustomerFinanceReportActivity.class).setup().get();
        // Waiting on the name field keeps the assertions from reading the fields before the report
        // has been filled in.
        TestServer.await(() -> report.nameText.getText().length() > 0);
        return report;
    }

    private static String text(CustomerFinanceReportActivity report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsTheFieldsAndTheMenuIconOpensTheMenu() throws Exception {
        CustomerFinanceReportActivity report = open("0012345678");
        assertEquals("0012345678", text(report, R.id.code_melli_FR));
        assertEquals("علی", text(report, R.id.name_FR));
        assertEquals("رضایی", text(report, R.id.lastname_FR));
        // Amounts are grouped in threes from the right, so 16500000 shows as 16,500,000.
        assertEquals("16,500,000", text(report, R.id.sum_buy_FR));
        assertEquals("3,150,000", text(report, R.id.delayed_FR));
        assertEquals("0101234567001", text(report, R.id.bank_account_number_FR));

        report.findViewById(R.id.menu).performClick();
        // The menu icon must start MenuActivity, and getNextStartedActivity reports the intent the
        // click fired.
        assertEquals(MenuActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tenDigitAndNegativeAmountsAreGroupedByTheirDigits() throws Exception {
        JSONObject account = TestServer.start().customerBy("nationalCode", "0012345678").getJSONObject("account");
        // The server keeps amounts as strings. 12345678901 splits as 12|345|678|901, and for
        // -150000 the minus sign stays in front of 150,000.
        account.put("totalBuy", "12345678901").put("totalDebt", "-150000");
        try {
            CustomerFinanceReportActivity report = open("0012345678");
            assertEquals("12,345,678,901", text(report, R.id.sum_buy_FR));
            assertEquals("-150,000", text(report, R.id.debt_balance_FR));
        } finally {
            // Puts back the seeded totals so later tests in this class read 16,500,000 again.
            account.put("totalBuy", "16500000").put("totalDebt", "6150000");
        }
    }

    @Test
    public void aMissingAccountNumberShowsUnknown() throws Exception {
        // This second customer has no bank account number, so the field shows the string resource
        // R.string.namoshakhas instead.
        CustomerFinanceReportActivity report = open("0098765432");
        assertEquals(report.getString(R.string.namoshakhas), text(report, R.id.bank_account_number_FR));
    }
}
