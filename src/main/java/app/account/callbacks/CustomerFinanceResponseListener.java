/*
 * Turns a Volley response for a customer's finance report into text on the given
 * CustomerFinanceReportActivity, or into an error dialog. onResponse casts the response to a
 * JSONObject and passes it to parseFinanceReport, which branches on the status string. On DONE it
 * copies personal details, digit-grouped money amounts and bank details into the activity's views,
 * saves the activity's session values to a preferences file and closes the progress dialog. On
 * FAILED it toasts the server message and, for an invalid token, opens a dialog whose confirm goes
 * to LoginRedirectClickListener. Any other status, or a JSON error, opens a retry dialog.
 */
package app.account.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import helper.ListItemHelper;
import network.FontHelper;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.account.CustomerFinanceReportActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success callback for one finance-report request. It keeps no state of its own and reads and
 * writes the activity's public fields directly, so those fields must be set up before the response
 * arrives.
 */
public class CustomerFinanceResponseListener implements Response.Listener {

    /**
     * Shared with the dialog click listeners, which are built with this object and so can reach
     * the same activity. It is also the Context for the toast, the dialogs and the preferences
     * file.
     */
    public final CustomerFinanceReportActivity activity;

    public CustomerFinanceResponseListener(CustomerFinanceReportActivity activity) {
        this.activity = activity;
    }

    /**
     * JSONObject.getString throws JSONException when a key is absent. Every key read here is
     * therefore required, even when its value is only read. A missing key stops the screen from
     * filling partway and falls to the catch block.
     */
    public void parseFinanceReport(JSONObject jsonObject) {
        // Only JSONException is caught. Any other exception thrown inside, such as a
        // NullPointerException from an unset activity field, leaves this method without dismissing
        // the progress dialog.
        try {
            // The status key decides the branch: exactly "DONE" fills the screen, exactly "FAILED"
            // shows the server message, and any other text shows a retry dialog. equals is
            // case-sensitive, so "done" takes the last branch. A missing status goes to the catch
            // block.
            String status = jsonObject.getString("status");
            // Every Log.e call in this method writes a value at error level under a fixed tag.
            // None of them changes what the screen shows.
            Log.e("Status", status);

            if (status.equals("DONE")) {

                Log.e("equals", "Done");
                // getJSONObject throws JSONException when result is absent or is not an object,
                // for example a JSON null or a string. That sends the whole response to the catch
                // block.
                JSONObject result = jsonObject.getJSONObject("result");
                // personnelCode is read before any view is written, so if it is missing the catch
                // block runs with every field still untouched.
                String personnelCode = result.getString("personnelCode");
                String lastName;
                String firstName;
                // The national code shown comes from the activity rather than the response and is
                // trimmed of leading and trailing whitespace. From here on, each view is written
                // right after its key is read. A key missing further down therefore leaves the
                // views above it already filled when the catch block runs.
                activity.codeMelliText.setText(activity.decodedNationalCode.trim());
                activity.personalCodeText.setText(personnelCode);
                firstName = result.getString("firstName");
                activity.nameText.setText(firstName);
                lastName = result.getString("lastName");
                activity.lastNameText.setText(lastName);
                String fatherName = result.getString("fatherName");

                String customerType = result.getString("customerType");
                Log.e("customerType", customerType);
                // The region key is what fills cityText.
                String city = result.getString("region");
                activity.cityText.setText(city);
                // employmentType is shown as the raw server text, with no lookup of codes to
                // labels.
                String employmentType = result.getString("employmentType");
                Log.e("employmentType", employmentType);
                activity.employmentTypeText.setText(employmentType);
                String postalAddress = result.getString("postalAddress");
                String postalCode = result.getString("postalCode");
                String mobile = result.getString("mobile");
                String phoneCode = result.getString("phoneCode");
                String phoneNumber = result.getString("phoneNumber");
                String email = result.getString("email");

                String internalValidation = result.getString("internalValidation");
                Log.e("internalValidation", internalValidation);
                String internalValidationID = result.getString("internalValidationID");
                Log.e("internalValidationID", internalValidationID);

                // Under Android's org.json a JSON null arrives here as the four letters "null".
                // That text fails the digit test below and is passed to ListItemHelper.grouped.
                String totalBuy = result.getString("totalBuy");
                Log.e("totalBuy", totalBuy);
                // Holds the digits for whichever length branch runs. Each branch assigns it before
                // reading it, so the null start value is never displayed.
                String sub_totalBuy = null;


                // Groups the text in threes from the right, based on its length: "950" stays
                // "950", "12345" becomes "12,345" and "1234567" becomes "1,234,567". An empty
                // string is shown empty. A longer, signed or decimal amount is grouped by its
                // digits. getString
                // turns a JSON number into its text, so numeric and string values are grouped the
                // same way.
                if (!totalBuy.matches("\\d{0,9}")) {
                    // matches tests the whole string, so any text that is not wholly 0 to 9 ASCII
                    // digits comes here: ten digits such as "1234567890", "-500", "12.5", "null",
                    // or digits with spaces. Persian or Arabic-Indic digits also come here,
                    // because \d matches only ASCII digits by default.
                    activity.sumBuyText.setText(ListItemHelper.grouped(totalBuy));
                } else if (totalBuy.length() <= 3) {
                    // Past the digit test the text holds 0 to 9 digits, and the branches below
                    // cover each of those lengths, so exactly one of them writes sumBuyText. Up to
                    // three digits, such as "7" or "042", are shown unchanged.
                    sub_totalBuy = totalBuy;
                    activity.sumBuyText.setText(sub_totalBuy);
                } else if (totalBuy.length() == 4) {
                    sub_totalBuy = totalBuy;
                    // The first group takes the length minus three, here one digit: "4500" gives a
                    // = "4" and b = "500" and shows as "4,500". Leading zeros are kept, so "0012"
                    // shows as "0,012".
                    String a = sub_totalBuy.substring(0, 1);

                    String b = sub_totalBuy.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.sumBuyText.setText(a + "," + b);
                } else if (totalBuy.length() == 5) {
                    sub_totalBuy = totalBuy;
                    // Two leading digits before the last three: "54321" splits into "54" and "321"
                    // and shows as "54,321".
                    String a = sub_totalBuy.substring(0, 2);

                    String b = sub_totalBuy.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.sumBuyText.setText(a + "," + b);
                } else if (totalBuy.length() == 6) {
                    sub_totalBuy = totalBuy;
                    // Two full groups: "250000" gives "250" and "000" and shows as "250,000".
                    // Trailing zeros survive because the text is never turned into a number.
                    String a = sub_totalBuy.substring(0, 3);

                    String b = sub_totalBuy.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.sumBuyText.setText(a + "," + b);
                } else if (totalBuy.length() == 7) {
                    sub_totalBuy = totalBuy;

                    // Seven digits need two commas, with a one-digit first group: "2500000" splits
                    // at 1 and 4 into "2", "500" and "000" and shows as "2,500,000".
                    String a = sub_totalBuy.substring(0, 1);

                    String b = sub_totalBuy.substring(1, 4);

                    String c = sub_totalBuy.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);
                    activity.sumBuyText.setText(a + "," + b + "," + c);


                } else if (totalBuy.length() == 8) {
                    sub_totalBuy = totalBuy;
                    // First group of two digits: "12345678" splits at 2 and 5 into "12", "345" and
                    // "678" and shows as "12,345,678".
                    String a = sub_totalBuy.substring(0, 2);

                    String b = sub_totalBuy.substring(2, 5);

                    String c = sub_totalBuy.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);
                    activity.sumBuyText.setText(a + "," + b + "," + c);


                } else if (totalBuy.length() == 9) {
                    sub_totalBuy = totalBuy;
                    // Nine digits is the most the digit test lets through: "123456789" becomes
                    // "123,456,789". With a tenth digit the text never reaches this chain and goes
                    // to ListItemHelper.grouped instead.
                    String a = sub_totalBuy.substring(0, 3);

                    String b = sub_totalBuy.substring(3, 6);

                    String c = sub_totalBuy.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.sumBuyText.setText(a + "," + b + "," + c);
                }


                // Same three-digit grouping as totalBuy, written to proceedsText.
                String totalReceipt = result.getString("totalReceipt");
                Log.e("totalReceipt", totalReceipt);
                // Starts as an empty string rather than null. As with totalBuy, every branch
                // assigns it before it is shown, so the start value never reaches proceedsText.
                String sub_totalReceipt = "";

                // A receipt total sent as a JSON number with a fraction, say 1500.5, reads as
                // "1500.5". It fails the digit test on its dot and is passed to
                // ListItemHelper.grouped.
                if (!totalReceipt.matches("\\d{0,9}")) {
                    activity.proceedsText.setText(ListItemHelper.grouped(totalReceipt));
                } else if (totalReceipt.length() <= 3) {
                    sub_totalReceipt = totalReceipt;


                    activity.proceedsText.setText(sub_totalReceipt);
                } else if (totalReceipt.length() == 4) {
                    sub_totalReceipt = totalReceipt;
                    // Four digits: "9999" splits into "9" and "999" and shows as "9,999".
                    String a = sub_totalReceipt.substring(0, 1);

                    String b = sub_totalReceipt.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.proceedsText.setText(a + "," + b);
                } else if (totalReceipt.length() == 5) {
                    sub_totalReceipt = totalReceipt;
                    // Five digits: "10000" splits into "10" and "000" and shows as "10,000".
                    String a = sub_totalReceipt.substring(0, 2);

                    String b = sub_totalReceipt.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.proceedsText.setText(a + "," + b);
                } else if (totalReceipt.length() == 6) {
                    sub_totalReceipt = totalReceipt;
                    String a = sub_totalReceipt.substring(0, 3);

                    String b = sub_totalReceipt.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.proceedsText.setText(a + "," + b);
                } else if (totalReceipt.length() == 7) {
                    sub_totalReceipt = totalReceipt;

                    // Seven digits: "1000000" splits at 1 and 4 into "1", "000" and "000" and
                    // shows as "1,000,000".
                    String a = sub_totalReceipt.substring(0, 1);

                    String b = sub_totalReceipt.substring(1, 4);

                    String c = sub_totalReceipt.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.proceedsText.setText(a + "," + b + "," + c);
                } else if (totalReceipt.length() == 8) {
                    sub_totalReceipt = totalReceipt;
                    String a = sub_totalReceipt.substring(0, 2);

                    String b = sub_totalReceipt.substring(2, 5);

                    String c = sub_totalReceipt.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.proceedsText.setText(a + "," + b + "," + c);
                } else if (totalReceipt.length() == 9) {
                    sub_totalReceipt = totalReceipt;
                    // Nine digits: "900000000" splits into three full groups and shows as
                    // "900,000,000".
                    String a = sub_totalReceipt.substring(0, 3);

                    String b = sub_totalReceipt.substring(3, 6);

                    String c = sub_totalReceipt.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);
                    activity.proceedsText.setText(a + "," + b + "," + c);
                }

                // Same three-digit grouping as totalBuy, written to finesReceiptText.
                String totalReceiveFined = result.getString("totalReceiveFined");
                // totalReceiveFined must be present. If it is missing, sumBuyText and proceedsText
                // keep the values already set above when the catch block runs.
                Log.e("totalReceiveFined", totalReceiveFined);
                String sub_totalReceiveFined = null;


                // Text such as "12 000" with a space fails the whole-string digit test and goes to
                // ListItemHelper.grouped rather than being split here.
                if (!totalReceiveFined.matches("\\d{0,9}")) {
                    activity.finesReceiptText.setText(ListItemHelper.grouped(totalReceiveFined));
                } else if (totalReceiveFined.length() <= 3) {
                    sub_totalReceiveFined = totalReceiveFined;

                    activity.finesReceiptText.setText(sub_totalReceiveFined);
                } else if (totalReceiveFined.length() == 4) {
                    sub_totalReceiveFined = totalReceiveFined;
                    // Four digits: "1200" gives "1" and "200" and shows as "1,200".
                    String a = sub_totalReceiveFined.substring(0, 1);

                    String b = sub_totalReceiveFined.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);
                    activity.finesReceiptText.setText(a + "," + b);
                } else if (totalReceiveFined.length() == 5) {
                    sub_totalReceiveFined = totalReceiveFined;
                    String a = sub_totalReceiveFined.substring(0, 2);

                    String b = sub_totalReceiveFined.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.finesReceiptText.setText(a + "," + b);
                } else if (totalReceiveFined.length() == 6) {
                    sub_totalReceiveFined = totalReceiveFined;
                    // Six digits: "100000" gives "100" and "000" and shows as "100,000".
                    String a = sub_totalReceiveFined.substring(0, 3);

                    String b = sub_totalReceiveFined.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.finesReceiptText.setText(a + "," + b);
                } else if (totalReceiveFined.length() == 7) {
                    sub_totalReceiveFined = totalReceiveFined;

                    String a = sub_totalReceiveFined.substring(0, 1);

                    String b = sub_totalReceiveFined.substring(1, 4);

                    String c = sub_totalReceiveFined.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.finesReceiptText.setText(a + "," + b + "," + c);


                } else if (totalReceiveFined.length() == 8) {
                    sub_totalReceiveFined = totalReceiveFined;
                    // Eight digits: "10000000" splits into "10", "000" and "000" and shows as
                    // "10,000,000".
                    String a = sub_totalReceiveFined.substring(0, 2);

                    String b = sub_totalReceiveFined.substring(2, 5);

                    String c = sub_totalReceiveFined.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.finesReceiptText.setText(a + "," + b + "," + c);


                } else if (totalReceiveFined.length() == 9) {
                    sub_totalReceiveFined = totalReceiveFined;
                    String a = sub_totalReceiveFined.substring(0, 3);

                    String b = sub_totalReceiveFined.substring(3, 6);

                    String c = sub_totalReceiveFined.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.finesReceiptText.setText(a + "," + b + "," + c);
                }


                // Same three-digit grouping as totalBuy, written to delayedText.
                String totalDeferred = result.getString("totalDeferred");
                Log.e("totalDeferred", totalDeferred);
                String sub_totalDeferred = null;


                // A zero total sent as the number 0 reads as "0". It passes the digit test and is
                // shown unchanged by the next branch.
                if (!totalDeferred.matches("\\d{0,9}")) {
                    activity.delayedText.setText(ListItemHelper.grouped(totalDeferred));
                } else if (totalDeferred.length() <= 3) {
                    sub_totalDeferred = totalDeferred;
                    activity.delayedText.setText(sub_totalDeferred);
                } else if (totalDeferred.length() == 4) {
                    sub_totalDeferred = totalDeferred;
                    // Leading zeros stay in the text: "0001" gives "0" and "001" and shows as
                    // "0,001".
                    String a = sub_totalDeferred.substring(0, 1);

                    String b = sub_totalDeferred.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);
                    activity.delayedText.setText(a + "," + b);
                } else if (totalDeferred.length() == 5) {
                    sub_totalDeferred = totalDeferred;
                    String a = sub_totalDeferred.substring(0, 2);

                    String b = sub_totalDeferred.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.delayedText.setText(a + "," + b);
                } else if (totalDeferred.length() == 6) {
                    sub_totalDeferred = totalDeferred;
                    // Six digits: "360000" gives "360" and "000" and shows as "360,000".
                    String a = sub_totalDeferred.substring(0, 3);

                    String b = sub_totalDeferred.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.delayedText.setText(a + "," + b);
                } else if (totalDeferred.length() == 7) {
                    sub_totalDeferred = totalDeferred;

                    String a = sub_totalDeferred.substring(0, 1);

                    String b = sub_totalDeferred.substring(1, 4);

                    String c = sub_totalDeferred.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.delayedText.setText(a + "," + b + "," + c);


                } else if (totalDeferred.length() == 8) {
                    sub_totalDeferred = totalDeferred;
                    // Eight digits: "45000000" splits into "45", "000" and "000" and shows as
                    // "45,000,000".
                    String a = sub_totalDeferred.substring(0, 2);

                    String b = sub_totalDeferred.substring(2, 5);

                    String c = sub_totalDeferred.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.delayedText.setText(a + "," + b + "," + c);


                } else if (totalDeferred.length() == 9) {
                    sub_totalDeferred = totalDeferred;
                    String a = sub_totalDeferred.substring(0, 3);

                    String b = sub_totalDeferred.substring(3, 6);

                    String c = sub_totalDeferred.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.delayedText.setText(a + "," + b + "," + c);
                }


                // Same three-digit grouping as totalBuy, written to notUsanceText. The key is
                // spelled totalNotReachede and must appear in the response with exactly that
                // spelling, or the catch block runs.
                String totalNotReachede = result.getString("totalNotReachede");
                Log.e("totalNotReachede", totalNotReachede);
                String sub_totalNotReachede = null;


                if (!totalNotReachede.matches("\\d{0,9}")) {
                    activity.notUsanceText.setText(ListItemHelper.grouped(totalNotReachede));
                } else if (totalNotReachede.length() <= 3) {
                    sub_totalNotReachede = totalNotReachede;
                    activity.notUsanceText.setText(sub_totalNotReachede);
                } else if (totalNotReachede.length() == 4) {
                    sub_totalNotReachede = totalNotReachede;
                    // Four digits: "5000" gives "5" and "000" and shows as "5,000".
                    String a = sub_totalNotReachede.substring(0, 1);

                    String b = sub_totalNotReachede.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);
                    activity.notUsanceText.setText(a + "," + b);
                } else if (totalNotReachede.length() == 5) {
                    sub_totalNotReachede = totalNotReachede;
                    String a = sub_totalNotReachede.substring(0, 2);

                    String b = sub_totalNotReachede.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.notUsanceText.setText(a + "," + b);
                } else if (totalNotReachede.length() == 6) {
                    sub_totalNotReachede = totalNotReachede;
                    String a = sub_totalNotReachede.substring(0, 3);

                    String b = sub_totalNotReachede.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.notUsanceText.setText(a + "," + b);
                } else if (totalNotReachede.length() == 7) {
                    sub_totalNotReachede = totalNotReachede;

                    // Seven digits: "7500000" splits into "7", "500" and "000" and shows as
                    // "7,500,000".
                    String a = sub_totalNotReachede.substring(0, 1);

                    String b = sub_totalNotReachede.substring(1, 4);

                    String c = sub_totalNotReachede.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.notUsanceText.setText(a + "," + b + "," + c);


                } else if (totalNotReachede.length() == 8) {
                    sub_totalNotReachede = totalNotReachede;
                    String a = sub_totalNotReachede.substring(0, 2);

                    String b = sub_totalNotReachede.substring(2, 5);

                    String c = sub_totalNotReachede.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.notUsanceText.setText(a + "," + b + "," + c);


                } else if (totalNotReachede.length() == 9) {
                    sub_totalNotReachede = totalNotReachede;
                    // Nine digits: "100000000" shows as "100,000,000"; one more digit would divert
                    // it to ListItemHelper.grouped.
                    String a = sub_totalNotReachede.substring(0, 3);

                    String b = sub_totalNotReachede.substring(3, 6);

                    String c = sub_totalNotReachede.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.notUsanceText.setText(a + "," + b + "," + c);
                }


                // Same three-digit grouping as totalBuy, written to debtBalanceText.
                String totalDebt = result.getString("totalDebt");
                Log.e("totalDebt", totalDebt);
                String sub_totalDebt = null;


                // A debt sent with a sign, such as "-25000", fails the digit test because of the
                // minus and goes to ListItemHelper.grouped. The split branches only ever see
                // unsigned digits.
                if (!totalDebt.matches("\\d{0,9}")) {
                    activity.debtBalanceText.setText(ListItemHelper.grouped(totalDebt));
                } else if (totalDebt.length() <= 3) {
                    sub_totalDebt = totalDebt;
                    activity.debtBalanceText.setText(sub_totalDebt);
                } else if (totalDebt.length() == 4) {
                    sub_totalDebt = totalDebt;
                    // Four digits: "3000" shows as "3,000".
                    String a = sub_totalDebt.substring(0, 1);

                    String b = sub_totalDebt.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);
                    activity.debtBalanceText.setText(a + "," + b);
                } else if (totalDebt.length() == 5) {
                    sub_totalDebt = totalDebt;
                    String a = sub_totalDebt.substring(0, 2);

                    String b = sub_totalDebt.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.debtBalanceText.setText(a + "," + b);
                } else if (totalDebt.length() == 6) {
                    sub_totalDebt = totalDebt;
                    String a = sub_totalDebt.substring(0, 3);

                    String b = sub_totalDebt.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.debtBalanceText.setText(a + "," + b);
                } else if (totalDebt.length() == 7) {
                    sub_totalDebt = totalDebt;

                    // Seven digits: "3200000" splits into "3", "200" and "000" and shows as
                    // "3,200,000".
                    String a = sub_totalDebt.substring(0, 1);

                    String b = sub_totalDebt.substring(1, 4);

                    String c = sub_totalDebt.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);


                    activity.debtBalanceText.setText(a + "," + b + "," + c);


                } else if (totalDebt.length() == 8) {
                    sub_totalDebt = totalDebt;
                    String a = sub_totalDebt.substring(0, 2);

                    String b = sub_totalDebt.substring(2, 5);

                    String c = sub_totalDebt.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.debtBalanceText.setText(a + "," + b + "," + c);


                } else if (totalDebt.length() == 9) {
                    sub_totalDebt = totalDebt;
                    // Nine digits: "320000000" shows as "320,000,000".
                    String a = sub_totalDebt.substring(0, 3);

                    String b = sub_totalDebt.substring(3, 6);

                    String c = sub_totalDebt.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.debtBalanceText.setText(a + "," + b + "," + c);
                }


                // Same three-digit grouping as totalBuy, written to remainingFineText.
                String totalDelayRemained = result.getString("totalDelayRemained");
                Log.e("totalDelayRemained", totalDelayRemained);
                String sub_totalDelayRemained = null;


                // An empty totalDelayRemained passes the pattern, which allows zero digits, and
                // reaches the next branch, leaving remainingFineText blank.
                if (!totalDelayRemained.matches("\\d{0,9}")) {
                    activity.remainingFineText.setText(ListItemHelper.grouped(totalDelayRemained));
                } else if (totalDelayRemained.length() <= 3) {
                    sub_totalDelayRemained = totalDelayRemained;
                    activity.remainingFineText.setText(sub_totalDelayRemained);
                } else if (totalDelayRemained.length() == 4) {
                    sub_totalDelayRemained = totalDelayRemained;
                    // Four digits: "1500" gives "1" and "500" and shows as "1,500".
                    String a = sub_totalDelayRemained.substring(0, 1);

                    String b = sub_totalDelayRemained.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);
                    activity.remainingFineText.setText(a + "," + b);
                } else if (totalDelayRemained.length() == 5) {
                    sub_totalDelayRemained = totalDelayRemained;
                    String a = sub_totalDelayRemained.substring(0, 2);

                    String b = sub_totalDelayRemained.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.remainingFineText.setText(a + "," + b);
                } else if (totalDelayRemained.length() == 6) {
                    sub_totalDelayRemained = totalDelayRemained;
                    String a = sub_totalDelayRemained.substring(0, 3);

                    String b = sub_totalDelayRemained.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.remainingFineText.setText(a + "," + b);
                } else if (totalDelayRemained.length() == 7) {
                    sub_totalDelayRemained = totalDelayRemained;

                    String a = sub_totalDelayRemained.substring(0, 1);

                    String b = sub_totalDelayRemained.substring(1, 4);

                    String c = sub_totalDelayRemained.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.remainingFineText.setText(a + "," + b + "," + c);


                } else if (totalDelayRemained.length() == 8) {
                    sub_totalDelayRemained = totalDelayRemained;
                    // Eight digits: "15000000" splits into "15", "000" and "000" and shows as
                    // "15,000,000".
                    String a = sub_totalDelayRemained.substring(0, 2);

                    String b = sub_totalDelayRemained.substring(2, 5);

                    String c = sub_totalDelayRemained.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.remainingFineText.setText(a + "," + b + "," + c);


                } else if (totalDelayRemained.length() == 9) {
                    sub_totalDelayRemained = totalDelayRemained;
                    String a = sub_totalDelayRemained.substring(0, 3);

                    String b = sub_totalDelayRemained.substring(3, 6);

                    String c = sub_totalDelayRemained.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.remainingFineText.setText(a + "," + b + "," + c);
                }


                String totalWarranty = result.getString("totalWarranty");
                Log.e("totalWarranty", totalWarranty);


                String delayRemained = result.getString("delayRemained");
                Log.e("delayRemained", delayRemained);
                // Same three-digit grouping as totalBuy, written to guarantorWithdrawalText.
                String harvestFromGuarantor = result.getString("harvestFromGuarantor");
                Log.e("harvestFromGuarantor", harvestFromGuarantor);
                String sub_harvestFromGuarantor = null;


                // This block runs after totalWarranty and delayRemained are read, so if either of
                // those keys is missing, guarantorWithdrawalText is never written before the catch
                // block runs.
                if (!harvestFromGuarantor.matches("\\d{0,9}")) {
                    activity.guarantorWithdrawalText.setText(ListItemHelper.grouped(harvestFromGuarantor));
                } else if (harvestFromGuarantor.length() <= 3) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;
                    activity.guarantorWithdrawalText.setText(sub_harvestFromGuarantor);
                } else if (harvestFromGuarantor.length() == 4) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;
                    String a = sub_harvestFromGuarantor.substring(0, 1);

                    String b = sub_harvestFromGuarantor.substring(1, 4);

                    Log.e("a", a);
                    Log.e("b", b);
                    activity.guarantorWithdrawalText.setText(a + "," + b);
                } else if (harvestFromGuarantor.length() == 5) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;
                    // Five digits: "75000" gives "75" and "000" and shows as "75,000".
                    String a = sub_harvestFromGuarantor.substring(0, 2);

                    String b = sub_harvestFromGuarantor.substring(2, 5);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.guarantorWithdrawalText.setText(a + "," + b);
                } else if (harvestFromGuarantor.length() == 6) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;
                    String a = sub_harvestFromGuarantor.substring(0, 3);

                    String b = sub_harvestFromGuarantor.substring(3, 6);

                    Log.e("a", a);
                    Log.e("b", b);

                    activity.guarantorWithdrawalText.setText(a + "," + b);
                } else if (harvestFromGuarantor.length() == 7) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;

                    String a = sub_harvestFromGuarantor.substring(0, 1);

                    String b = sub_harvestFromGuarantor.substring(1, 4);

                    String c = sub_harvestFromGuarantor.substring(4, 7);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.guarantorWithdrawalText.setText(a + "," + b + "," + c);


                } else if (harvestFromGuarantor.length() == 8) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;
                    String a = sub_harvestFromGuarantor.substring(0, 2);

                    String b = sub_harvestFromGuarantor.substring(2, 5);

                    String c = sub_harvestFromGuarantor.substring(5, 8);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.guarantorWithdrawalText.setText(a + "," + b + "," + c);


                } else if (harvestFromGuarantor.length() == 9) {
                    sub_harvestFromGuarantor = harvestFromGuarantor;
                    // Nine digits: "750000000" shows as "750,000,000".
                    String a = sub_harvestFromGuarantor.substring(0, 3);

                    String b = sub_harvestFromGuarantor.substring(3, 6);

                    String c = sub_harvestFromGuarantor.substring(6, 9);

                    Log.e("a", a);
                    Log.e("b", b);
                    Log.e("c", c);

                    activity.guarantorWithdrawalText.setText(a + "," + b + "," + c);
                }


                String bankValidation = result.getString("bankValidation");
                Log.e("bankValidation", bankValidation);
                String bankValidationID = result.getString("bankValidationID");
                Log.e("bankValidationID", bankValidationID);
                String score = result.getString("score");
                Log.e("score", score);
                String averageInstallment = result.getString("averageInstallment");
                Log.e("averageInstallment", averageInstallment);
                String amountWithoutValidation = result.getString("amountWithoutValidation");
                Log.e("amountWithoutValidation", amountWithoutValidation);
                String amountWithValidation = result.getString("amountWithValidation");
                Log.e("amountWithValidation", amountWithValidation);
                String amountWithGuarantor = result.getString("amountWithGuarantor");
                Log.e("amountWithGuarantor", amountWithGuarantor);
                String maxinstallment = result.getString("maxInstallment");
                Log.e("maxInstallment", maxinstallment);
                String creditStatusMessage = result.getString("creditStatusMessage");
                Log.e("creditStatusMessage", creditStatusMessage);
                String creditStatusId = result.getString("creditStatusId");
                Log.e("creditStatusId", creditStatusId);
                String remainingCredit = result.getString("remainingCredit");
                Log.e("remainingCredit", remainingCredit);
                String maxPayCredit = result.getString("maxPayCredit");
                Log.e("maxPayCredit", maxPayCredit);
                String maxPayCreditUse = result.getString("maxPayCreditUse");
                Log.e("maxPayCreditUse", maxPayCreditUse);
                String bankAccountNumber = result.getString("bankAccountNumber");
                // The text "null", which is also how getString renders a JSON null, shows the
                // R.string.namoshakhas resource instead. Any other text, including an empty
                // string, is shown as sent.
                if (bankAccountNumber.equals("null")) {
                    activity.bankAccountNumberText.setText(R.string.namoshakhas);
                } else {
                    activity.bankAccountNumberText.setText(bankAccountNumber);
                }
                String bankBranchName = result.getString("bankBranchName");
                // bankBranchName is shown exactly as getString returns it, with no check for
                // "null".
                activity.bankText.setText(bankBranchName);
                String informationUpdateStatus = result.getString("informationUpdateStatus");
                Log.e("informationUpdateStatus", informationUpdateStatus);
                String dateInformationUpdate = result.getString("dateInformationUpdate");
                Log.e("dateInformationUpdate", dateInformationUpdate);


                // Store the session values used for the account report
                activity.savedMacPrefs = activity.getSharedPreferences("CustomerAccountReport_Respond", Context.MODE_PRIVATE);
                SharedPreferences.Editor accountText = activity.savedMacPrefs.edit();
                // loginValue is stored under the key "value", not under its own name. Any reader
                // of this file must use these six key names.
                accountText.putString("value", activity.loginValue);
                accountText.putString("creationDate", activity.creationDate);
                // lifeTime, companyId and userId go through String.valueOf, so they are stored as
                // text and must be read with getString and parsed back.
                accountText.putString("lifeTime", String.valueOf(activity.lifeTime));
                accountText.putString("type", activity.type);
                accountText.putString("companyId", String.valueOf(activity.companyId));
                accountText.putString("userId", String.valueOf(activity.userId));
                // commit writes to storage before returning, on the thread delivering this
                // callback (Volley's main thread by default). The saved values are therefore in
                // place before the progress dialog closes.
                accountText.commit();

                // Reached only when every read and the save above succeeded. On an earlier
                // JSONException the catch block dismisses the dialog instead.
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                // A FAILED response must carry an error object with a message key. Without it, the
                // catch block shows the retry dialog instead of the toast.
                JSONObject jsonObjectMsg = jsonObject.getJSONObject("error");
                Log.e("error", String.valueOf(jsonObjectMsg));
                String message = jsonObjectMsg.getString("message");
                Log.e("message", message);
                activity.progressDialog.dismiss();
                // The server's message is toasted in every FAILED case, before the token check
                // below, so an invalid token shows both the toast and the dialog.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                // Only this exact, case-sensitive message adds the dialog. Any other message gets
                // the toast alone.
                if ("Invalid Token".equals(message)) {
                    Typeface faceLight = FontHelper.getFont(activity, R.font.iransans);
                    ProgressDialog dialog = new ProgressDialog(activity);
                    TextView tv = new TextView(activity);
                    tv.setTypeface(faceLight);
                    tv.setTextSize(20);
                    tv.setText("نشست منقضی شده است");
                    tv.setGravity(Gravity.CENTER);

                    // The dialog is built on the activity as its Context. Its confirm button gets
                    // a LoginRedirectClickListener that is handed this listener.
                    SweetAlertDialog pDialog = new SweetAlertDialog(
                            activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره تلاش کنید !")
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new LoginRedirectClickListener(this)).show();
                }
            } else {
                // Any other status text ends here, for example "done" in lower case or an empty
                // status. The progress dialog closes and a retry dialog opens, whose confirm goes
                // to FinanceReportRetryClickListener.
                activity.progressDialog.dismiss();
                SweetAlertDialog pDialog = new SweetAlertDialog(
                        activity, SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("مشکل در ارتباط با سرور ...")
                        .setContentText("لطفا دوباره تلاش کنید !")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new FinanceReportRetryClickListener(this)).show();

            }

        } catch (JSONException e) {
            // Reached when any getString or getJSONObject read above finds its key absent or of
            // the wrong type, including a missing status. The dialog shows the exception's own
            // text, and its confirm goes to FinanceReportRetryDialogListener, a different class
            // from the one used for an unknown status.
            activity.progressDialog.dismiss();
            SweetAlertDialog pDialog = new SweetAlertDialog(
                    activity, SweetAlertDialog.ERROR_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("مشکل در ارتباط با سرور ...")
                    .setContentText(e.toString()).setConfirmText("تلاش مجدد")
                    .setConfirmClickListener(new FinanceReportRetryDialogListener(this)).show();

            // The stack trace goes to standard error after the dialog is already showing.
            e.printStackTrace();
        }
    }

    /**
     * Response.Listener is used without a type argument, so the response arrives as Object. The
     * cast assumes the request delivers a JSONObject, and any other type throws ClassCastException
     * before parsing starts.
     */
    @Override
    public void onResponse(Object response) {
        parseFinanceReport((JSONObject) response);
    }
}
