/*
 * Handles the JSON reply to the account menu request and runs a bounded retry loop through the
 * fragment's pendingCount. A DONE reply parses result.menusList into SaleMenuItem objects, appends
 * each to the fragment's list and to the local database, then resets the counter. A FAILED reply
 * other than Invalid Token raises the counter and reloads after 350 ms until a limit, then shows
 * the menus cached in the database. Invalid Token, unknown statuses and malformed JSON end in
 * error dialogs whose buttons are handled by separate listener classes.
 */
package app.account.callbacks;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.account.AccountFragment;
import app.model.SaleMenuItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountMenuResponseListener implements Response.Listener {
    public final AccountFragment fragment;

    public AccountMenuResponseListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Listener type makes the cast a precondition: the request must deliver a
        // JSONObject, and a ClassCastException would not be caught by the JSONException handler
        // below.
        JSONObject jsonObject = (JSONObject) response;
        Log.e("response", String.valueOf(jsonObject));
        try {
            String status = jsonObject.getString("status");
            Log.e("Status", status);
            if (status.equals("DONE")) {
                // result is read as a string and parsed again, which works whether the server
                // sends it as an embedded JSON string or as a nested object.
                JSONObject resultJsonObj = new JSONObject(String.valueOf(jsonObject));
                String result = resultJsonObj.getString("result");
                JSONObject dataJsonObj = new JSONObject(result);
                JSONArray menusList = dataJsonObj.getJSONArray("menusList");
                Log.e("menusList-dialog", String.valueOf(menusList));
                for (int i = 0; i < menusList.length(); i++) {
                    final JSONObject menu = menusList.getJSONObject(i);
                    String id = menu.getString("id");
                    String applicationId = menu.getString("applicationId");
                    String t = menu.getString("type");
                    String typeName = menu.getString("typeName");
                    String menuName = menu.getString("menuName");
                    String menuImage = menu.getString("menuImage");
                    // The URL key is spelled Url, unlike the other keys; any missing key throws
                    // JSONException and stops the loop, leaving items already added in both the
                    // list and the database.
                    String url = menu.getString("Url");
                    String isToken = menu.getString("isToken");
                    String colorId = menu.getString("colorId");
                    String priority = menu.getString("priority");
                    SaleMenuItem item = new SaleMenuItem(id, applicationId, t, typeName, menuName, menuImage, url, isToken, colorId, priority);
                    fragment.items.add(item);
                    // Each item is also written to the database so that the fallback branch can
                    // show it later; a repeated DONE reply with the same ids fails those inserts
                    // on the primary key.
                    fragment.accountDataSource.insertMenu(item);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
                fragment.adapter.notifyDataSetChanged();
                // A success resets the counter, so later failures get the full retry allowance
                // again.
                fragment.pendingCount = 0;
                fragment.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                // Raised before the message is examined, so Invalid Token failures also count.
                // Starting from 0, failures 1 to 3 schedule a retry and the fourth takes the
                // fallback branch.
                fragment.pendingCount++;
                JSONObject errorObj = jsonObject.getJSONObject("error");
                Log.e("error", String.valueOf(errorObj));
                String message = errorObj.getString("message");
                Log.e("message", message);
                if (message.equals("Invalid Token")) {
                    // a rejected session is not retried: the session dialog below leads to login
                } else if (fragment.pendingCount <= 3) {
                    // Handler() binds to the current thread's Looper; Volley delivers responses on
                    // the main thread by default, so the retry also runs there.
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            fragment.loadApplicationMenus();
                        }
                    };
                    // The progress dialog is left open while a retry is pending, since only the
                    // success and final branches dismiss it.
                    handler.postDelayed(r, 350);
                } else {
                    // After too many failures the menus cached in the local database replace the list
                    if (fragment.items != null) {
                        fragment.progressDialog.dismiss();
                        fragment.items.clear();
                        // The in-memory list is replaced by every stored row, including rows saved
                        // by earlier successful loads.
                        fragment.items.addAll(fragment.accountDataSource.getMenus());
                        fragment.adapter.notifyDataSetChanged();
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        fragment.progressDialog.dismiss();
                        // Reached only when items is null; the retry button is handled by
                        // AccountRetryDialogClickListener.
                        SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog.setTitleText("عدم ارتباط با اینترنت")
                                .setContentText(message)
                                .setConfirmText("تلاش مجدد")
                                .setConfirmClickListener(new AccountRetryDialogClickListener(this))
                                .show();
                    }
                }
                // Checked separately from the chain above, so an Invalid Token reply shows only
                // this prompt, whose button is handled by AccountLoginRedirectClickListener.
                if (message.equals("Invalid Token")) {
                    fragment.progressDialog.dismiss();
                    SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new AccountLoginRedirectClickListener(this))
                            .show();
                }
            } else {
                // Any status other than DONE or FAILED is treated as a server problem: a manual
                // retry is offered and pendingCount is left unchanged.
                fragment.progressDialog.dismiss();
                SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new AccountMenuServerRetryListener(this))
                        .show();
            }
        } catch (JSONException e) {
            // A missing status, result, menusList, error or message key ends here with a manual
            // retry dialog.
            fragment.progressDialog.dismiss();
            SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("عدم ارتباط با اینترنت")
                    .setContentText("مشکل در ارتباط با سرور ...")
                    .setConfirmText("تلاش مجدد")
                    .setConfirmClickListener(new AccountMenuCatchRetryListener(this))
                    .show();
            e.printStackTrace();
        }
    }
}
