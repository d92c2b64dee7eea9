/*
 * Reads the account reply for AccountFragment and fills the fragment's name, total-buy, deferred
 * and debt views, keeping the raw amount strings in its string slots. Volley calls onResponse,
 * which casts the reply and hands it to onAccountInfo, which branches on the status string. DONE
 * fills the views, shows or hides the pay button, saves the fragment's login fields to shared
 * preferences and closes the progress dialog. FAILED shows either a retry dialog with the server's
 * message or the session-expired dialog, and any other status or JSON error shows a fixed retry
 * dialog. Each of these branches and the catch dismiss fragment.progressDialog.
 */
package app.account.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.account.AccountFragment;

import org.json.JSONException;
import org.json.JSONObject;

import helper.ListItemHelper;
import helpers.UiHelper;

public class AccountInfoListener implements Response.Listener {

    /**
     * The dialog click listeners created below are given this listener, not the fragment, so they
     * reach the screen through this field.
     */
    public final AccountFragment fragment;

    public AccountInfoListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onAccountInfo(final JSONObject response) {
        try {
            String resultKey = "result",
                    statusKey = "status",
                    statusDone = "DONE",
                    statusFailed = "FAILED";

            // getString throws JSONException when status is missing, which lands in the catch
            // dialog rather than in any status branch.
            String status = response.getString(statusKey);

            // Both checks are exact and case-sensitive, so a status such as "done" falls to the
            // last else branch.
            if (status.equals(statusDone)) {

                // A missing or non-object result throws here, before any view is touched.
                JSONObject resultObj = response.getJSONObject(resultKey);
                resultObj.getString("personnelCode");
                fragment.infoFirstName = resultObj.getString("firstName");
                fragment.infoLastName = resultObj.getString("lastName");

                // Views are set as soon as each value is read, so a JSONException on a later key
                // leaves nameText (and any amount already shown) updated. In that case the pay
                // button is not set and the preferences are not written.
                String name = fragment.infoFirstName + " " + fragment.infoLastName;
                fragment.nameText.setText(name);

                resultObj.getString("fatherName");
                Log.e("customerType", resultObj.getString("customerType"));
                resultObj.getString("region");
                Log.e("employmentType", resultObj.getString("employmentType"));
                resultObj.getString("postalAddress");
                resultObj.getString("postalCode");
                resultObj.getString("mobile");
                resultObj.getString("phoneCode");
                resultObj.getString("phoneNumber");
                resultObj.getString("email");
                Log.e("internalValidation", resultObj.getString("internalValidation"));
                Log.e("internalValidationID", resultObj.getString("internalValidationID"));
                // The raw totalBuy string stays in stringSlotTwo; only sumBuyText gets the
                // separators.
                fragment.stringSlotTwo = resultObj.getString("totalBuy");

                Log.e("totalBuy", fragment.stringSlotTwo);

                // Up to 3 characters, including an empty string, is shown as is. Lengths 4 to 9
                // take a leading group of 1 to 3 characters: 1234 gives 1,234, 56789 gives 56,789
                // and 1234567 gives 1,234,567. Longer, signed or decimal amounts are grouped by
                // their digits.
                if (!fragment.stringSlotTwo.matches("\\d{0,9}")) {
                    fragment.sumBuyText.setText(ListItemHelper.grouped(fragment.stringSlotTwo));
                } else if (fragment.stringSlotTwo.length() <= 3) {
                    fragment.sumBuyText.setText(fragment.stringSlotTwo);
                } else {
                    // Reaching here means 4 to 9 digits, and the chain has one branch per length,
                    // so exactly one branch sets sumBuyText.
                    if (fragment.stringSlotTwo.length() == 4) {
                        String a = fragment.stringSlotTwo.substring(0, 0 + 1);
                        String b = fragment.stringSlotTwo.substring(1, 1 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.sumBuyText.setText(a + "," + b);
                    } else if (fragment.stringSlotTwo.length() == 5) {
                        String a = fragment.stringSlotTwo.substring(0, 0 + 2);
                        String b = fragment.stringSlotTwo.substring(2, 2 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.sumBuyText.setText(a + "," + b);
                    } else if (fragment.stringSlotTwo.length() == 6) {
                        // 6 digits: 123456 splits at index 3 into 123 and 456, shown as 123,456.
                        String a = fragment.stringSlotTwo.substring(0, 0 + 3);
                        String b = fragment.stringSlotTwo.substring(3, 3 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.sumBuyText.setText(a + "," + b);
                    } else if (fragment.stringSlotTwo.length() == 7) {
                        String a = fragment.stringSlotTwo.substring(0, 0 + 1);
                        String b = fragment.stringSlotTwo.substring(1, 1 + 3);
                        String c = fragment.stringSlotTwo.substring(4, 4 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.sumBuyText.setText(a + "," + b + "," + c);
                    } else if (fragment.stringSlotTwo.length() == 8) {
                        // 8 digits: 12345678 splits into 12, 345 and 678, shown as 12,345,678.
                        String a = fragment.stringSlotTwo.substring(0, 0 + 2);
                        String b = fragment.stringSlotTwo.substring(2, 2 + 3);
                        String c = fragment.stringSlotTwo.substring(5, 5 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.sumBuyText.setText(a + "," + b + "," + c);
                    } else if (fragment.stringSlotTwo.length() == 9) {
                        // 9 digits: 987654321 splits into three groups of three, shown as
                        // 987,654,321.
                        String a = fragment.stringSlotTwo.substring(0, 0 + 3);
                        String b = fragment.stringSlotTwo.substring(3, 3 + 3);
                        String c = fragment.stringSlotTwo.substring(6, 6 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.sumBuyText.setText(a + "," + b + "," + c);
                    }
                }

                Log.e("totalReceipt", resultObj.getString("totalReceipt"));
                Log.e("totalReceiveFined", resultObj.getString("totalReceiveFined"));
                // totalDeferred goes through the same three-way choice as totalBuy and ends in
                // delayedText. Its raw string also decides the pay button below.
                fragment.stringSlotThree = resultObj.getString("totalDeferred");
                Log.e("totalDeferred", fragment.stringSlotThree);

                if (!fragment.stringSlotThree.matches("\\d{0,9}")) {
                    fragment.delayedText.setText(ListItemHelper.grouped(fragment.stringSlotThree));
                } else if (fragment.stringSlotThree.length() <= 3) {
                    fragment.delayedText.setText(fragment.stringSlotThree);
                } else {
                    if (fragment.stringSlotThree.length() == 4) {
                        String a = fragment.stringSlotThree.substring(0, 0 + 1);
                        String b = fragment.stringSlotThree.substring(1, 1 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.delayedText.setText(a + "," + b);
                    } else if (fragment.stringSlotThree.length() == 5) {
                        String a = fragment.stringSlotThree.substring(0, 0 + 2);
                        String b = fragment.stringSlotThree.substring(2, 2 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.delayedText.setText(a + "," + b);
                    } else if (fragment.stringSlotThree.length() == 6) {
                        String a = fragment.stringSlotThree.substring(0, 0 + 3);
                        String b = fragment.stringSlotThree.substring(3, 3 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.delayedText.setText(a + "," + b);
                    } else if (fragment.stringSlotThree.length() == 7) {
                        String a = fragment.stringSlotThree.substring(0, 0 + 1);
                        String b = fragment.stringSlotThree.substring(1, 1 + 3);
                        String c = fragment.stringSlotThree.substring(4, 4 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.delayedText.setText(a + "," + b + "," + c);
                    } else if (fragment.stringSlotThree.length() == 8) {
                        String a = fragment.stringSlotThree.substring(0, 0 + 2);
                        String b = fragment.stringSlotThree.substring(2, 2 + 3);
                        String c = fragment.stringSlotThree.substring(5, 5 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.delayedText.setText(a + "," + b + "," + c);
                    } else if (fragment.stringSlotThree.length() == 9) {
                        String a = fragment.stringSlotThree.substring(0, 0 + 3);
                        String b = fragment.stringSlotThree.substring(3, 3 + 3);
                        String c = fragment.stringSlotThree.substring(6, 6 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.delayedText.setText(a + "," + b + "," + c);
                    }
                }

                String zero = "0";
                // Exact string match: only "0" hides the pay button, while "00", "0.0" or an empty
                // totalDeferred leave it visible.
                if (!fragment.stringSlotThree.equals(zero)) {
                    fragment.payMoavaghButton.setVisibility(View.VISIBLE);
                } else {
                    fragment.payMoavaghButton.setVisibility(View.GONE);
                }
                // Called for both visibility outcomes, after the button's state is set and before
                // totalDebt is read.
                AccountFragment.bindPayClick(fragment);
                Log.e("totalNotReachede", resultObj.getString("totalNotReachede"));
                // totalDebt is grouped the same way into debtBalanceText.
                fragment.stringSlotFour = resultObj.getString("totalDebt");
                Log.e("totalDebt", fragment.stringSlotFour);

                if (!fragment.stringSlotFour.matches("\\d{0,9}")) {
                    fragment.debtBalanceText.setText(ListItemHelper.grouped(fragment.stringSlotFour));
                } else if (fragment.stringSlotFour.length() <= 3) {
                    fragment.debtBalanceText.setText(fragment.stringSlotFour);
                } else {
                    // Same split as totalBuy. For example 1500000 has length 7 and splits into 1,
                    // 500 and 000, shown as 1,500,000.
                    if (fragment.stringSlotFour.length() == 4) {
                        String a = fragment.stringSlotFour.substring(0, 0 + 1);
                        String b = fragment.stringSlotFour.substring(1, 1 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.debtBalanceText.setText(a + "," + b);
                    } else if (fragment.stringSlotFour.length() == 5) {
                        String a = fragment.stringSlotFour.substring(0, 0 + 2);
                        String b = fragment.stringSlotFour.substring(2, 2 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.debtBalanceText.setText(a + "," + b);
                    } else if (fragment.stringSlotFour.length() == 6) {
                        String a = fragment.stringSlotFour.substring(0, 0 + 3);
                        String b = fragment.stringSlotFour.substring(3, 3 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        fragment.debtBalanceText.setText(a + "," + b);
                    } else if (fragment.stringSlotFour.length() == 7) {
                        String a = fragment.stringSlotFour.substring(0, 0 + 1);
                        String b = fragment.stringSlotFour.substring(1, 1 + 3);
                        String c = fragment.stringSlotFour.substring(4, 4 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.debtBalanceText.setText(a + "," + b + "," + c);
                    } else if (fragment.stringSlotFour.length() == 8) {
                        String a = fragment.stringSlotFour.substring(0, 0 + 2);
                        String b = fragment.stringSlotFour.substring(2, 2 + 3);
                        String c = fragment.stringSlotFour.substring(5, 5 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.debtBalanceText.setText(a + "," + b + "," + c);
                    } else if (fragment.stringSlotFour.length() == 9) {
                        String a = fragment.stringSlotFour.substring(0, 0 + 3);
                        String b = fragment.stringSlotFour.substring(3, 3 + 3);
                        String c = fragment.stringSlotFour.substring(6, 6 + 3);
                        Log.e("a", a);
                        Log.e("b", b);
                        Log.e("c", c);
                        fragment.debtBalanceText.setText(a + "," + b + "," + c);
                    }
                }

                // These fields are only logged, but if any one of them is missing, getString still
                // throws and the preferences write below is skipped.
                Log.e("totalDelayRemained", resultObj.getString("totalDelayRemained"));
                Log.e("totalWarranty", resultObj.getString("totalWarranty"));
                Log.e("delayRemained", resultObj.getString("delayRemained"));
                Log.e("harvestFromGuarantor", resultObj.getString("harvestFromGuarantor"));
                Log.e("bankValidation", resultObj.getString("bankValidation"));
                Log.e("bankValidationID", resultObj.getString("bankValidationID"));
                Log.e("score", resultObj.getString("score"));
                Log.e("averageInstallment", resultObj.getString("averageInstallment"));
                Log.e("amountWithoutValidation", resultObj.getString("amountWithoutValidation"));
                Log.e("amountWithValidation", resultObj.getString("amountWithValidation"));
                Log.e("amountWithGuarantor", resultObj.getString("amountWithGuarantor"));
                Log.e("maxInstallment", resultObj.getString("maxInstallment"));
                Log.e("creditStatusMessage", resultObj.getString("creditStatusMessage"));
                Log.e("creditStatusId", resultObj.getString("creditStatusId"));

                Log.e("remainingCredit", resultObj.getString("remainingCredit"));
                Log.e("maxPayCredit", resultObj.getString("maxPayCredit"));
                Log.e("maxPayCreditUse", resultObj.getString("maxPayCreditUse"));
                resultObj.getString("bankAccountNumber");
                resultObj.getString("bankBranchName");
                Log.e("informationUpdateStatus", resultObj.getString("informationUpdateStatus"));
                Log.e("dateInformationUpdate", resultObj.getString("dateInformationUpdate"));

                // Reached only when every key above is present. It stores the fragment's login
                // fields, not the parsed account data, under CustomerAccountReport_Respond, and
                // String.valueOf turns lifeTime, companyId and userId into strings.
                fragment.reportPrefs = fragment.getActivity()
                        .getSharedPreferences("CustomerAccountReport_Respond",
                                Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = fragment.reportPrefs.edit();
                editor.putString("value", fragment.loginValue);
                editor.putString("creationDate", fragment.creationDate);
                editor.putString("lifeTime", String.valueOf(fragment.lifeTime));
                editor.putString("type", fragment.type);
                editor.putString("companyId", String.valueOf(fragment.companyId));
                editor.putString("userId", String.valueOf(fragment.userId));
                // commit writes synchronously, so the values are stored before the progress dialog
                // is dismissed.
                editor.commit();


                // On the DONE path the progress dialog closes only here, so it stays up while the
                // views are filled.
                fragment.progressDialog.dismiss();
            } else if (status.equals(statusFailed)) {
                // A FAILED reply must carry error.message. Without it the JSONException path shows
                // the generic dialog instead.
                JSONObject errorObject = response.getJSONObject("error");
                String message = errorObject.getString("message");

                // The two message checks below are exclusive and getString never yields null here,
                // so exactly one dialog opens.
                fragment.progressDialog.dismiss();
                // Any message other than the exact "Invalid Token" is shown as the dialog's
                // content, and its retry button uses AccountRefreshClickListener.
                if (!"Invalid Token".equals(message)) {
                    final SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText(message)
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new AccountRefreshClickListener(this))
                        .show();
                }

                // For an "Invalid Token" message this dialog opens instead. It uses
                // AccountRefreshDialogListener, which leads to login.
                if ("Invalid Token".equals(message)) {
                    fragment.progressDialog.dismiss();
                    final SweetAlertDialog pDialog2 = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog2.setTitleText("نشست منقضی شده است")
                        .setContentText("لطفا دوباره وارد شوید")
                        .setConfirmText("متوجه شدم!")
                        .setConfirmClickListener(new AccountRefreshDialogListener(this))
                        .show();
                }
            } else {
                // Reached for any status other than exactly DONE or FAILED. The reply's content is
                // not shown, only fixed texts, and retry goes through
                // AccountRefreshCancelListener.
                fragment.progressDialog.dismiss();
                final SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("عدم ارتباط با سرور !")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new AccountRefreshCancelListener(this))
                        .show();
            }
        } catch (JSONException e1) {
            // Catches a JSONException from any getString or getJSONObject above, in any branch. It
            // shows the same fixed texts as the unknown-status dialog but confirms with
            // AccountRefreshDismissListener.
            fragment.progressDialog.dismiss();
            final SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", pDialog.getProgressHelper(), pDialog, "عدم ارتباط با اینترنت", "عدم ارتباط با سرور !",
                    "تلاش مجدد").setConfirmClickListener(new AccountRefreshDismissListener(this))
                    .show();
            e1.printStackTrace();
        }
    }

    /**
     * Response.Listener is used without a type argument, so Volley passes an Object, and the cast
     * assumes the request delivers a JSONObject.
     */
    @Override
    public void onResponse(final Object response) {
        onAccountInfo((JSONObject) response);
    }
}
