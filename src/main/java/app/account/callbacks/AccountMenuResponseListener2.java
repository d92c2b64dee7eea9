/*
 * Handles the menu-list response for the account screen by branching on its status field. On DONE
 * it rebuilds AccountMenu_table from the returned menusList and refills the fragment's list from
 * that table. On FAILED it raises the fragment's pendingCount and then retries after a delay,
 * falls back to the stored menus or shows a dialog. Any other status, or a JSON parse error, shows
 * a dialog whose button reloads the menus. pendingCount is shared with the fragment and is reset
 * to zero only after a DONE response.
 */
package app.account.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import app.listeners.DispatchRunnable;
import helpers.UiHelper;

import ir.sydebex.Customers.ui.account.AccountFragment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountMenuResponseListener2 implements Response.Listener {
    public final AccountFragment fragment;

    public AccountMenuResponseListener2(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects Volley to deliver a JSONObject; any other type throws
        // ClassCastException, which the JSONException catch below does not handle.
        JSONObject jsonResponse = (JSONObject) response;
        Log.e("response", String.valueOf(jsonResponse));

        try {
            // A response without a status key throws here and goes straight to the dialog in the
            // catch block.
            String code = jsonResponse.getString("status");
            Log.e("Status", code);

            switch (code) {
                case "DONE":
                    // result holds JSON as text, so it is parsed a second time to reach menusList.
                    String data = new JSONObject(String.valueOf(jsonResponse)).getString("result");
                    JSONObject result = new JSONObject(data);
                    JSONArray menusArray = result.getJSONArray("menusList");
                    Log.e("menusList-nodialog", String.valueOf(menusArray));

                    // The table is emptied before any entry is parsed. A malformed entry partway
                    // through therefore leaves only the rows inserted before it, and the catch
                    // block then shows the reload dialog.
                    SQLiteDatabase db = fragment.accountDataSource.getWritableDatabase();
                    db.execSQL("delete from AccountMenu_table");
                    db.delete("AccountMenu_table", null, null);
                    db.close();

                    // Each entry must have all ten keys; a missing one throws JSONException and
                    // stops the loop. Every row opens and closes its own writable handle, so a
                    // menusList of 3 entries means three separate open, insert and close cycles.
                    for (int i = 0; i < menusArray.length(); i++) {
                        JSONObject menuJson = menusArray.getJSONObject(i);
                        String id = menuJson.getString("id");
                        String appId = menuJson.getString("applicationId");
                        String typeVal = menuJson.getString("type");
                        String typeName = menuJson.getString("typeName");
                        String menuName = menuJson.getString("menuName");
                        String iconUrl = menuJson.getString("menuImage");
                        String url = menuJson.getString("Url");
                        String isToken = menuJson.getString("isToken");
                        String colorId = menuJson.getString("colorId");
                        String priority = menuJson.getString("priority");

                        SQLiteDatabase insertDb =
                                fragment.accountDataSource.getWritableDatabase();

                        ContentValues values = new ContentValues();
                        values.put("ID", id);
                        values.put("APPLICATIONID", appId);
                        values.put("TYPE", typeVal);
                        values.put("TYPENAME", typeName);
                        values.put("MENUNAME", menuName);
                        values.put("MENUIMAGE", iconUrl);
                        values.put("URL", url);
                        values.put("ISTOKEN", isToken);
                        values.put("COLORID", colorId);
                        values.put("PRIORITY", priority);

                        // insert returns -1 instead of throwing when a row is rejected, so a
                        // failed row does not stop the loop.
                        insertDb.insert("AccountMenu_table", null, values);
                        insertDb.close();
                    }

                    // the list on screen shows the menus just stored
                    fragment.items.clear();
                    fragment.items.addAll(fragment.accountDataSource.getMenus());
                    fragment.adapter.notifyDataSetChanged();
                    // Resetting the count after a success gives a later run of FAILED responses
                    // its full number of retries.
                    fragment.pendingCount = 0;
                    break;

                case "FAILED":
                    // The count rises before any check. Starting from zero, failures one to three
                    // are retried on the main thread after 350 ms, because Volley delivers there
                    // and new Handler() binds to that Looper. The fourth failure falls through to
                    // the stored menus or the dialog. An Invalid Token response also raises the
                    // count.
                    fragment.pendingCount++;
                    // A FAILED body without error.message throws JSONException here, after
                    // pendingCount has already been raised.
                    JSONObject error = jsonResponse.getJSONObject("error");
                    String errMsg = error.getString("message");
                    AccountFragment af = fragment;

                    if (errMsg.equals("Invalid Token")) {
                        // a rejected session is not retried: the session dialog below leads to login
                    } else if (af.pendingCount <= 3) {
                        // retry after a short delay while the attempt limit is not reached
                        new Handler().postDelayed(new DispatchRunnable(this, 4), 350);
                    } else {
                        // With no item list there is nothing to fill, so a retry dialog is shown.
                        // Otherwise the stored menus replace the list and the adapter is set again.
                        List items = af.items;
                        if (items == null) {
                            SweetAlertDialog retryDialog =
                                    new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                            retryDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                            retryDialog.setTitleText("عدم ارتباط با اینترنت")
                                    .setContentText(errMsg)
                                    .setConfirmText("تلاش مجدد")
                                    .setConfirmClickListener(new AccountRetryClickListener(this))
                                    .show();
                        } else {
                            // the menus stored in the local database replace the list
                            items.clear();
                            items.addAll(af.accountDataSource.getMenus());
                            fragment.adapter.notifyDataSetChanged();
                            AccountFragment target = fragment;
                            target.recyclerView.setAdapter(target.adapter);
                        }
                    }

                    // The comparison is exact and case-sensitive, so any other wording of the
                    // token message is handled as an ordinary failure and retried.
                    if (errMsg.equals("Invalid Token")) {
                        SweetAlertDialog dialog =
                                new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        dialog.setTitleText("نشست منقضی شده است")
                                .setContentText("لطفا دوباره وارد شوید")
                                .setConfirmText("متوجه شدم!")
                                .setConfirmClickListener(new AccountSessionClickListener(this))
                                .show();
                    }
                    break;

                // A status other than DONE or FAILED, including the same word in different letter
                // case, lands here and leaves pendingCount untouched.
                default:
                    SweetAlertDialog serverErrorDialog =
                            new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    serverErrorDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    serverErrorDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText("مشکل در ارتباط با سرور ...")
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new AccountReloadClickListener(this))
                            .show();
                    break;
            }

        } catch (JSONException e) {
            // This dialog has the same texts as the default branch but is styled through
            // UiHelper.styleDialog. Its button reloads the menus through
            // AccountReloadRetryListener.
            SweetAlertDialog generalError =
                    new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog(
                    "#A5DC86",
                    generalError.getProgressHelper(), generalError,
                    "عدم ارتباط با اینترنت",
                    "مشکل در ارتباط با سرور ...",
                    "تلاش مجدد"
            ).setConfirmClickListener(new AccountReloadRetryListener(this)).show();
            e.printStackTrace();
        }
    }
}
