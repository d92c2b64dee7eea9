/*
 * Turns the orders list reply into OnlineTransaction rows on the orders screen, or into the
 * matching error state. The reply's status picks the path: DONE parses
 * result.onlineTransactionsList into activity.orders, and FAILED reads error.code and
 * error.message. Any other status, or a reply whose fields can't be read, shows a connection
 * dialog. Each path dismisses the screen's progress dialog. Each dialog's button is a listener
 * holding this object, so it can reach the activity and call loadOrders or open login.
 */
package app.sale;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;

import app.model.OnlineTransaction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersResponseListener implements Response.Listener {
    /**
     * The orders screen whose list, adapter, progress dialog and empty-state text this listener
     * updates; the retry buttons reach it through this field.
     */
    public final OrdersListActivity activity;

    public OrdersResponseListener(OrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
            // The cast assumes a JSONObject reply; any other type throws ClassCastException, which
            // the JSONException handler below does not catch.
            JSONObject jsonObjectReply = (JSONObject) response;

            try {

                // A reply without status throws JSONException and ends in the handler at the
                // bottom.
                String fail = jsonObjectReply.getString("status");
                if (fail.equals("DONE")) {


                    // The reply is first written out as text and parsed into a fresh copy; reading
                    // result with getString then accepts either a nested object or a string
                    // holding JSON, since a nested object is turned into its text, and either way
                    // it is parsed again into a JSONObject.
                    final String jsonResultOrder = new JSONObject(String.valueOf(jsonObjectReply)).getString("result");
                    final JSONObject jsonObjectResultOrder = new JSONObject(jsonResultOrder);

                    JSONArray onlineTransactionsList = jsonObjectResultOrder.getJSONArray("onlineTransactionsList");
                    // Walks the array from the last element down, so rows are appended in reverse
                    // of server order: for [A, B, C] the list grows by C, B, A after any orders it
                    // already had. An empty array adds nothing and leaves the empty-state text as
                    // it was.
                    for (int x = onlineTransactionsList.length () - 1; x >= 0; x--) {
                        JSONObject onlineTransactionsListRaw = onlineTransactionsList.getJSONObject (x);

                        // Every key is read with getString, so one missing field throws
                        // JSONException mid-loop: rows added before it stay in the list, and the
                        // parse-error dialog is shown.
                        OnlineTransaction data = new OnlineTransaction(onlineTransactionsListRaw.getString("row"),
                                onlineTransactionsListRaw.getString("id"),
                                onlineTransactionsListRaw.getString("datetime"),
                                onlineTransactionsListRaw.getString("shamsiDate"),
                                onlineTransactionsListRaw.getString("token"),
                                onlineTransactionsListRaw.getString("typeId"),
                                onlineTransactionsListRaw.getString("typeName"),
                                onlineTransactionsListRaw.getString("paymentMethodId"),
                                onlineTransactionsListRaw.getString("paymentMethodName"),
                                onlineTransactionsListRaw.getString("nationalCode"),
                                onlineTransactionsListRaw.getString("firstName"),
                                onlineTransactionsListRaw.getString("lastName"),
                                onlineTransactionsListRaw.getString("mobile"),
                                onlineTransactionsListRaw.getString("tell"),
                                onlineTransactionsListRaw.getString("address"),
                                onlineTransactionsListRaw.getString("provinceId"),
                                onlineTransactionsListRaw.getString("regionId"),
                                onlineTransactionsListRaw.getString("employmentTypeId"),
                                onlineTransactionsListRaw.getString("employmentYear"),
                                onlineTransactionsListRaw.getString("birthYear"),
                                onlineTransactionsListRaw.getString("insuranceTypeId"),
                                onlineTransactionsListRaw.getString("bankId"),
                                onlineTransactionsListRaw.getString("accountNumber"),
                                onlineTransactionsListRaw.getString("iban"),
                                onlineTransactionsListRaw.getString("salaryAvg"),
                                onlineTransactionsListRaw.getString("buyTypeId"),
                                onlineTransactionsListRaw.getString("zNationalCode"),
                                onlineTransactionsListRaw.getString("zMobile"),
                                onlineTransactionsListRaw.getString("zTell"),
                                onlineTransactionsListRaw.getString("zAddress"),
                                onlineTransactionsListRaw.getString("zProvinceId"),
                                onlineTransactionsListRaw.getString("zRegionId"),
                                onlineTransactionsListRaw.getString("zEmploymentTypeId"),
                                onlineTransactionsListRaw.getString("zEmploymentYear"),
                                onlineTransactionsListRaw.getString("zBirthYear"),
                                onlineTransactionsListRaw.getString("zInsuranceTypeId"),
                                onlineTransactionsListRaw.getString("zBankId"),
                                onlineTransactionsListRaw.getString("zAccountNumber"),
                                onlineTransactionsListRaw.getString("zIban"),
                                onlineTransactionsListRaw.getString("zSalaryAvg"),
                                onlineTransactionsListRaw.getString("shopId"),
                                onlineTransactionsListRaw.getString("branchId"),
                                onlineTransactionsListRaw.getString("salePlanId"),
                                onlineTransactionsListRaw.getString("salePlanName"),
                                onlineTransactionsListRaw.getString("installmentIntrest"),
                                onlineTransactionsListRaw.getString("baseAmount"),
                                onlineTransactionsListRaw.getString("cashAmount"),
                                onlineTransactionsListRaw.getString("totalInstallmentsAmount"),
                                onlineTransactionsListRaw.getString("totalAmount"),
                                onlineTransactionsListRaw.getString("count"),
                                onlineTransactionsListRaw.getString("paymentGatewayAmount"),
                                onlineTransactionsListRaw.getString("paymentGatewayStatus"),
                                onlineTransactionsListRaw.getString("relationId"),
                                onlineTransactionsListRaw.getString("refrenceAmount"),
                                onlineTransactionsListRaw.getString("refrenceId"),
                                onlineTransactionsListRaw.getString("transactionStatus"),
                                onlineTransactionsListRaw.getString("statusId"),
                                onlineTransactionsListRaw.getString("statusName"),
                                onlineTransactionsListRaw.getString("deliveryTime"),
                                onlineTransactionsListRaw.getString("deliveryStatusId"),
                                onlineTransactionsListRaw.getString("deliveryStatusName"),
                                onlineTransactionsListRaw.getString("activeUserId"),
                                onlineTransactionsListRaw.getString("activeUserName"),
                                onlineTransactionsListRaw.getString("refrenceCode"),
                                onlineTransactionsListRaw.getString("trackingCode"),
                                onlineTransactionsListRaw.getString("callBackUrl"),
                                onlineTransactionsListRaw.getString("webHookUrl"),
                                onlineTransactionsListRaw.getString("description"),
                                onlineTransactionsListRaw.getString("adminMemo"),
                                onlineTransactionsListRaw.getString("paging"),
                                onlineTransactionsListRaw.getString("recordCount"));

                        // This listener never clears orders; rows are appended to its current
                        // contents.
                        activity.orders.add(data);
                        // The adapter is set again after each added row; with an empty array it is
                        // not set at all on this path.
                        activity.recyclerView.setAdapter(activity.adapter);

                    }

                    // Dismissed only after the whole array has been read, so a failure inside the
                    // loop leaves the dismissal to the handler at the bottom.
                    activity.progressDialog.dismiss();

                } else if(fail.equals("FAILED")) {

                    // FAILED replies must carry an error object with both message and code; if
                    // either is missing, the handler at the bottom runs instead.
                    JSONObject errorJsonObj = jsonObjectReply.getJSONObject("error");
                    String errorMessage = errorJsonObj.getString("message");


                    activity.progressDialog.dismiss();

                    String error = errorJsonObj.getString("code");
                    // NO_RESULT only reveals the empty-state text, without a dialog. The Invalid
                    // Token check below still runs on its own, so a NO_RESULT reply with that
                    // message also shows the session dialog.
                    if (error.equals("NO_RESULT")){

                        activity.emptyText.setVisibility(View.VISIBLE);

                    }else if (!errorMessage.equals("Invalid Token")) {

                        // Any other failure shows the server's own message with a retry button
                        // that calls loadOrders again.
                        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog.setTitleText("مشکلی پیش آمده !")
                                .setContentText(errorMessage)
                                .setConfirmText("تلاش مجدد")
                                .setConfirmClickListener(new OrdersFailedRetryClickListener(this))
                                .show();
                    }


                    // An invalid token shows only this dialog, which leads to login.
                    if (errorMessage.equals("Invalid Token")){


                        activity.progressDialog.dismiss();
                        Log.e("error", "Invalid Token");
                        activity.emptyText.setVisibility(View.VISIBLE);

                        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog.setTitleText("نشست منقضی شده است")
                                .setContentText("لطفا دوباره وارد شوید")
                                .setConfirmText("متوجه شدم!")
                                .setConfirmClickListener(new OrdersInvalidTokenRetryClickListener(this))
                                .show();

                    }
                }else{

                    // Any status other than DONE or FAILED, including a differently cased one,
                    // gets the connection dialog; its button reloads through
                    // OrdersServerErrorRetryClickListener.
                    activity.progressDialog.dismiss();
                    activity.emptyText.setVisibility(View.VISIBLE);

                    SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText("مشکل در ارتباط با سرور ...")
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new OrdersServerErrorRetryClickListener(this))
                            .show();

                }

            } catch (JSONException e) {

                // Reached when a required key is missing or the result text is not valid JSON,
                // including partway through the rows; the empty-state text is shown even if some
                // rows were already added.
                activity.progressDialog.dismiss();
                activity.emptyText.setVisibility(View.VISIBLE);

                // This dialog looks the same as the unknown-status one, but its button is
                // OrdersParseErrorRetryClickListener; both reload the orders.
                SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new OrdersParseErrorRetryClickListener(this))
                        .show();

                // The stack trace goes only to standard error; the user sees just the dialog.
                e.printStackTrace();
            }
        }
    }
