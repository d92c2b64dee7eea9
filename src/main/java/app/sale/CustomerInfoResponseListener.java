/*
 * Handles the customer-info reply for the sale screen. On a DONE status it copies the first name,
 * the last name and three money totals from the result object into fields of the SaleFragment, and
 * formats each total with thousands separators. It then writes the session token data and the
 * formatted summary into two SharedPreferences files. A FAILED status shows the server's error
 * message as a toast, and any other status does nothing. A JSONException stops the method at the
 * failing key and leaves any fragment fields already set in place.
 */
package app.sale;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.ui.sale.SaleFragment;

import org.json.JSONException;
import org.json.JSONObject;

import helper.ListItemHelper;
import util.ListIndices;

/**
 * Implemented as a raw Response.Listener, so Volley delivers the reply as Object and onResponse
 * casts it before handing it on.
 */
public class CustomerInfoResponseListener implements Response.Listener {

    /**
     * The listener both writes and reads this fragment: it fills the name and total fields, and it
     * reads the login, token and id fields when saving preferences.
     */
    public final SaleFragment saleFragment;
    public CustomerInfoResponseListener(SaleFragment saleFragment){
    this.saleFragment = saleFragment;
}

    /**
     * Reads every key in a fixed order, and getString throws on the first missing key. That order
     * decides which fragment fields are already set when a malformed reply aborts the method, and
     * both preference files are written only if every key is present.
     */
    public void handleResponse(JSONObject resultResponse) {

        try {
            // If status is absent, getString throws and the reply goes straight to the catch block
            // without showing anything.
            String responseStatus = resultResponse.getString("status");
            Log.e("Status", responseStatus);

            // Status comparisons are exact and case-sensitive, so a value such as done matches
            // neither branch and the reply is ignored.
            if (responseStatus.equals("DONE")) {
                Log.e("equals", "Done");
                // getJSONObject needs result to be a JSON object, not a string holding JSON;
                // otherwise a JSONException ends the method here.
                JSONObject jsonObjResult = resultResponse.getJSONObject("result");

                // Most of these values are only read, yet getString still requires each key. A
                // missing one aborts the method.
                jsonObjResult.getString("personnelCode");
                // The first name lands in both statusText and firstName, and the copy in firstName
                // is the one saved to ShortAccountReport.
                saleFragment.statusText = jsonObjResult.getString("firstName");
                saleFragment.firstName = saleFragment.statusText;

                // The last name follows the same pattern, going through headerTitle into lastName.
                saleFragment.headerTitle = jsonObjResult.getString("lastName");
                saleFragment.lastName = saleFragment.headerTitle;

                jsonObjResult.getString("fatherName");
                jsonObjResult.getString("customerType");
                jsonObjResult.getString("region");
                jsonObjResult.getString("employmentType");
                jsonObjResult.getString("postalAddress");
                jsonObjResult.getString("postalCode");
                jsonObjResult.getString("mobile");
                jsonObjResult.getString("phoneCode");
                jsonObjResult.getString("phoneNumber");
                jsonObjResult.getString("email");

                jsonObjResult.getString("internalValidation");
                jsonObjResult.getString("internalValidationID");


                // subTitle keeps the raw server text and totalBuy receives the formatted form.
                // getString turns a numeric JSON value into its text, so 5000 and "5000" format
                // the same way.
                saleFragment.subTitle = jsonObjResult.getString("totalBuy");
                // Groups characters in threes from the right: "1234567" gives "1,234,567", "12345"
                // gives "12,345", and "999" is copied unchanged. A longer, signed or decimal
                // value is grouped by its digits.
                if (!saleFragment.subTitle.matches("\\d{0,9}")) {
                    // matches tests the whole string, so a single space or comma anywhere sends
                    // the value here instead of to the hand-written cases below.
                    saleFragment.totalBuy = ListItemHelper.grouped(saleFragment.subTitle);
                } else if (saleFragment.subTitle.length() <= 3) {
                    // Up to three digits need no separator.
                    saleFragment.totalBuy = saleFragment.subTitle;

                } else if (saleFragment.subTitle.length() == 4) {
                    // The head group takes the length minus three characters. With four digits
                    // that is one, so "4500" splits at index 1 into "4" and "500", giving "4,500".
                    String a = saleFragment.subTitle.substring(0, 1);
                    String b = saleFragment.subTitle.substring(1, 4);
                    String result = a + "," + b;
                    saleFragment.totalBuy = result;

                } else if (saleFragment.subTitle.length() == 5) {
                    String a = saleFragment.subTitle.substring(0, 2);
                    String b = saleFragment.subTitle.substring(2, 5);
                    String result = a + "," + b;
                    saleFragment.totalBuy = result;
                } else if (saleFragment.subTitle.length() == 6) {
                    // With six digits the head is a full group: "250000" splits at index 3 and
                    // gives "250,000".
                    String a = saleFragment.subTitle.substring(0, 3);
                    String b = saleFragment.subTitle.substring(3, 6);
                    String result = a + "," + b;
                    saleFragment.totalBuy = result;
                } else if (saleFragment.subTitle.length() == 7) {
                    // From seven digits on there are two commas, and the head length runs 1, 2, 3
                    // as the total length runs 7, 8, 9.
                    String a = saleFragment.subTitle.substring(0, 1);
                    String b = saleFragment.subTitle.substring(1, 4);
                    String c = saleFragment.subTitle.substring(4, 7);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalBuy = result;
                } else if (saleFragment.subTitle.length() == 8) {
                    // For example, "12345678" splits at indices 2 and 5 into "12", "345" and
                    // "678", giving "12,345,678".
                    String a = saleFragment.subTitle.substring(0, 2);
                    String b = saleFragment.subTitle.substring(2, 5);
                    String c = saleFragment.subTitle.substring(5, 8);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalBuy = result;
                } else if (saleFragment.subTitle.length() == 9) {
                    String a = saleFragment.subTitle.substring(0, 3);
                    String b = saleFragment.subTitle.substring(3, 6);
                    String c = saleFragment.subTitle.substring(6, 9);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalBuy = result;
                }


                // These two keys are only checked for presence, and their values are discarded.
                jsonObjResult.getString("totalReceipt");
                jsonObjResult.getString("totalReceiveFined");

                // headerText holds the raw deferred total and totalDeferred its grouped form, like
                // the subTitle and totalBuy pair.
                saleFragment.headerText = jsonObjResult.getString("totalDeferred");
                // Same grouping for totalDeferred.
                if (!saleFragment.headerText.matches("\\d{0,9}")) {
                    saleFragment.totalDeferred = ListItemHelper.grouped(saleFragment.headerText);
                } else if (saleFragment.headerText.length() <= 3) {
                    saleFragment.totalDeferred = saleFragment.headerText;

                } else if (saleFragment.headerText.length() == 4) {
                    String a = saleFragment.headerText.substring(0, 1);
                    String b = saleFragment.headerText.substring(1, 4);
                    String result = a + "," + b;
                    saleFragment.totalDeferred = result;

                } else if (saleFragment.headerText.length() == 5) {
                    String a = saleFragment.headerText.substring(0, 2);
                    String b = saleFragment.headerText.substring(2, 5);
                    String result = a + "," + b;
                    saleFragment.totalDeferred = result;
                } else if (saleFragment.headerText.length() == 6) {
                    String a = saleFragment.headerText.substring(0, 3);
                    String b = saleFragment.headerText.substring(3, 6);
                    String result = a + "," + b;
                    saleFragment.totalDeferred = result;
                } else if (saleFragment.headerText.length() == 7) {
                    String a = saleFragment.headerText.substring(0, 1);
                    String b = saleFragment.headerText.substring(1, 4);
                    String c = saleFragment.headerText.substring(4, 7);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalDeferred = result;
                } else if (saleFragment.headerText.length() == 8) {
                    String a = saleFragment.headerText.substring(0, 2);
                    String b = saleFragment.headerText.substring(2, 5);
                    String c = saleFragment.headerText.substring(5, 8);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalDeferred = result;
                } else if (saleFragment.headerText.length() == 9) {
                    String a = saleFragment.headerText.substring(0, 3);
                    String b = saleFragment.headerText.substring(3, 6);
                    String c = saleFragment.headerText.substring(6, 9);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalDeferred = result;
                }

                // Only checked for presence. If this key is missing, the method stops here with
                // totalBuy and totalDeferred already set but totalDebt not.
                jsonObjResult.getString("totalNotReachede");

                // footerText keeps the raw debt total, and totalDebt gets the grouped text that is
                // saved below.
                saleFragment.footerText = jsonObjResult.getString("totalDebt");
                // Same grouping for totalDebt.
                if (!saleFragment.footerText.matches("\\d{0,9}")) {
                    saleFragment.totalDebt = ListItemHelper.grouped(saleFragment.footerText);
                } else if (saleFragment.footerText.length() <= 3) {
                    saleFragment.totalDebt = saleFragment.footerText;
                } else if (saleFragment.footerText.length() == 4) {
                    String a = saleFragment.footerText.substring(0, 1);
                    String b = saleFragment.footerText.substring(1, 4);
                    String result = a + "," + b;
                    saleFragment.totalDebt = result;

                } else if (saleFragment.footerText.length() == 5) {
                    String a = saleFragment.footerText.substring(0, 2);
                    String b = saleFragment.footerText.substring(2, 5);
                    String result = a + "," + b;
                    saleFragment.totalDebt = result;
                } else if (saleFragment.footerText.length() == 6) {
                    String a = saleFragment.footerText.substring(0, 3);
                    String b = saleFragment.footerText.substring(3, 6);
                    String result = a + "," + b;
                    saleFragment.totalDebt = result;
                } else if (saleFragment.footerText.length() == 7) {
                    String a = saleFragment.footerText.substring(0, 1);
                    String b = saleFragment.footerText.substring(1, 4);
                    String c = saleFragment.footerText.substring(4, 7);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalDebt = result;
                } else if (saleFragment.footerText.length() == 8) {
                    String a = saleFragment.footerText.substring(0, 2);
                    String b = saleFragment.footerText.substring(2, 5);
                    String c = saleFragment.footerText.substring(5, 8);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalDebt = result;
                } else if (saleFragment.footerText.length() == 9) {
                    String a = saleFragment.footerText.substring(0, 3);
                    String b = saleFragment.footerText.substring(3, 6);
                    String c = saleFragment.footerText.substring(6, 9);
                    String result = a + "," + b + "," + c;
                    saleFragment.totalDebt = result;
                }


                // None of these credit and bank values is kept, but each key must be present or
                // the preference writes below never run.
                jsonObjResult.getString("totalDelayRemained");
                jsonObjResult.getString("totalWarranty");
                jsonObjResult.getString("delayRemained");
                jsonObjResult.getString("harvestFromGuarantor");
                jsonObjResult.getString("bankValidation");
                jsonObjResult.getString("bankValidationID");
                jsonObjResult.getString("score");
                jsonObjResult.getString("averageInstallment");
                jsonObjResult.getString("amountWithoutValidation");
                jsonObjResult.getString("amountWithValidation");
                jsonObjResult.getString("amountWithGuarantor");
                jsonObjResult.getString("maxInstallment");
                jsonObjResult.getString("creditStatusMessage");
                jsonObjResult.getString("creditStatusId");
                jsonObjResult.getString("remainingCredit");
                jsonObjResult.getString("maxPayCredit");
                jsonObjResult.getString("maxPayCreditUse");
                jsonObjResult.getString("bankAccountNumber");
                jsonObjResult.getString("bankBranchName");
                jsonObjResult.getString("informationUpdateStatus");
                jsonObjResult.getString("dateInformationUpdate");


                // The encoded login comes from the fragment's loginValue, not from this reply; the
                // reply only decides whether saving happens.
                String loginEncode = ListIndices.encode(saleFragment.loginValue);
                // The opened preferences are also kept on the fragment as reportPrefs.
                saleFragment.reportPrefs = saleFragment.getContext().getSharedPreferences(
                        "CustomerAccountReport_Respond", Context.MODE_PRIVATE);

                SharedPreferences.Editor menuPrefsEditor = saleFragment.reportPrefs.edit();
                menuPrefsEditor.putString("value", loginEncode);
                // SharedPreferences treats putString with a null value as a removal, so a null
                // creationDate or tokenType deletes that key instead of storing it.
                menuPrefsEditor.putString("creationDate", saleFragment.creationDate);
                // If one of these fields is a null reference, String.valueOf saves it as the text
                // null.
                menuPrefsEditor.putString("lifeTime", String.valueOf(saleFragment.lifeTime));
                menuPrefsEditor.putString("type", saleFragment.tokenType);
                menuPrefsEditor.putString("companyId", String.valueOf(saleFragment.companyId));
                menuPrefsEditor.putString("userId", String.valueOf(saleFragment.userId));

                // commit writes synchronously on the calling thread before the second file is
                // opened.
                menuPrefsEditor.commit();
                //save localStorage


                saleFragment.accountReportPrefs = saleFragment.getContext().getSharedPreferences(
                        "ShortAccountReport", Context.MODE_PRIVATE);
                // ShortAccountReport holds the display summary. Its keys end in fr and take the
                // formatted totals, not the raw server text.
                SharedPreferences.Editor settingsEdit = saleFragment.accountReportPrefs.edit();
                settingsEdit.putString("firstNamefr", saleFragment.firstName);
                settingsEdit.putString("lastNamefr", saleFragment.lastName);
                settingsEdit.putString("totalBuyfr", saleFragment.totalBuy);
                settingsEdit.putString("totalDeferredfr", saleFragment.totalDeferred);
                settingsEdit.putString("totalDebtfr", saleFragment.totalDebt);
                settingsEdit.commit();
            } else if (responseStatus.equals("FAILED")) {
                // On FAILED, both the error object and its message are required; if either is
                // missing, the exception is only printed and no toast appears.
                JSONObject jsonObj = resultResponse.getJSONObject("error");
                String text_message = jsonObj.getString("message");
                Toast.makeText(saleFragment.getContext(), text_message, Toast.LENGTH_SHORT).show();

            }
        } catch (JSONException e) {
            // Only the stack trace is printed, so the user sees nothing for a malformed reply.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers a JSONObject. Any other type raises
        // ClassCastException, which the catch inside handleResponse does not cover.
        handleResponse((JSONObject) response);
    }


}
