/*
 * Handles the service-menu response for ServiceFragment. A DONE response replaces the rows cached
 * in ServiceMenu_table with the server's list and refreshes the fragment's adapter from that
 * table. A FAILED response counts a retry on the fragment: early ones schedule a delayed
 * DispatchRunnable, later ones fall back to the cache, and Invalid Token leads to a
 * session-expired dialog. Other statuses and parse errors show retry dialogs whose buttons call
 * fragment.reload().
 */
package app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import app.listeners.DispatchRunnable;
import helpers.UiHelper;
import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.service.ServiceFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceResponseListener implements Response.Listener {

    public final ServiceFragment fragment;

    public ServiceResponseListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        Log.e("response", String.valueOf(response));
        try {
            // The response must be a JSONObject; any other type throws ClassCastException, which
            // the catch below does not handle.
            JSONObject responseJSONObject = (JSONObject) response;
            // A missing status key throws JSONException and lands in the outer catch's retry
            // dialog.
            String status = responseJSONObject.getString("status");
            if (status.equals("DONE")) {
                try {
                    // Reads result as text and parses it again into an object that must contain a
                    // menusList array.
                    JSONObject responseObject = new JSONObject(String.valueOf(response));
                    String result = responseObject.getString("result");
                    JSONObject resultJSONObject = new JSONObject(result);
                    JSONArray menuList = resultJSONObject.getJSONArray("menusList");

                    // menusList is read before the table is touched, so a response without it
                    // keeps the old cache; the SQL delete and db.delete both empty
                    // ServiceMenu_table before the new rows go in.
                    SQLiteDatabase db = fragment.menuDatabase.getWritableDatabase();
                    db.execSQL("delete from ServiceMenu_table");
                    db.delete("ServiceMenu_table", null, null);
                    db.close();

                    // Each item opens its own writable database and closes it after one insert. A
                    // missing key in item k throws after items 0 to k-1 are stored, leaving only
                    // those rows and showing the retry dialog below.
                    for (int i = 0; i < menuList.length(); i++) {
                        JSONObject itemObject = menuList.getJSONObject(i);
                        String id = itemObject.getString("id");
                        String applicationId = itemObject.getString("applicationId");
                        String type = itemObject.getString("type");
                        String typeName = itemObject.getString("typeName");
                        String menuName = itemObject.getString("menuName");
                        String menuImage = itemObject.getString("menuImage");
                        String url = itemObject.getString("Url");
                        String isToken = itemObject.getString("isToken");
                        String colorId = itemObject.getString("colorId");
                        String priority = itemObject.getString("priority");

                        SQLiteDatabase db2 = fragment.menuDatabase.getWritableDatabase();
                        ContentValues values2 = new ContentValues();
                        values2.put("ID", id);
                        values2.put("APPLICATIONID", applicationId);
                        values2.put("TYPE", type);
                        values2.put("TYPENAME", typeName);
                        values2.put("MENUNAME", menuName);
                        values2.put("MENUIMAGE", menuImage);
                        values2.put("URL", url);
                        values2.put("ISTOKEN", isToken);
                        values2.put("COLORID", colorId);
                        values2.put("PRIORITY", priority);
                        db2.insert("ServiceMenu_table", null, values2);
                        db2.close();
                    }

                    // the list on screen shows the menus just stored
                    fragment.menuItems.clear();
                    fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
                    fragment.menuAdapter.notifyDataSetChanged();
                    // Resetting after a success gives the next run of FAILED responses the full
                    // set of delayed attempts again before the cache fallback.
                    fragment.retryCount = 0;

                } catch (JSONException e1) {
                    // Any JSON error inside the DONE branch shows a retry dialog whose confirm
                    // calls fragment.reload() and cancels it.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    UiHelper.styleDialog("#A5DC86", sweetAlertDialog.getProgressHelper(), sweetAlertDialog, "عدم ارتباط با اینترنت", "مشکل در ارتباط با سرور ...", "تلاش مجدد")
                            .setConfirmClickListener(new ServiceRetryAgainClick(this))
                            .show();
                    e1.printStackTrace();
                }
            } else if (status.equals("FAILED")) {
                // Counted for every FAILED response, Invalid Token included, so both paths share
                // the counter until a DONE resets it.
                fragment.retryCount++;
                JSONObject errorObject = responseJSONObject.getJSONObject("error");
                String errMessage = errorObject.getString("message");
                if (errMessage.equals("Invalid Token")) {
                    // a rejected session is not retried: the session dialog below leads to login
                } else if (fragment.retryCount > 3) {
                    // Once retries are used up, the items cached in the database replace the list
                    // (the cache shown at start). If the list is null, a retry dialog is shown instead.
                    if (fragment.menuItems != null) {
                        fragment.menuItems.clear();
                        fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
                        fragment.menuAdapter.notifyDataSetChanged();
                        fragment.recyclerView.setAdapter(fragment.menuAdapter);
                    } else {
                        // The server's own error message becomes the content; the confirm calls
                        // fragment.reload() through ServiceRetryClick.
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        sweetAlertDialog.setTitleText("عدم ارتباط با اینترنت")
                                .setContentText(errMessage)
                                .setConfirmText("تلاش مجدد")
                                .setConfirmClickListener(new ServiceRetryClick(this))
                                .show();
                    }
                } else {
                    // While retryCount is 3 or less this posts DispatchRunnable with 11 to the
                    // current thread's Looper after 350 ms. Example from retryCount 0: FAILED
                    // responses make it 1, 2 and 3, each scheduling the runnable; the fourth makes
                    // it 4 and takes the cache branch.
                    new Handler().postDelayed(new DispatchRunnable(this, 11), 350);
                }

                // Checked apart from the chain above, whose Invalid Token branch is empty; the
                // confirm goes through DeactiveLoginClick to a login screen.
                if (errMessage.equals("Invalid Token")) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new DeactiveLoginClick(this))
                            .show();
                }
            } else {
                // Any status other than DONE or FAILED shows a retry dialog that reloads the
                // fragment through ServiceReloadClick.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new ServiceReloadClick(this))
                        .show();
            }
        } catch (JSONException e) {
            // Reached when status, error or message is missing or unreadable; the dialog matches
            // the one for a bad DONE body.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", sweetAlertDialog.getProgressHelper(), sweetAlertDialog, "عدم ارتباط با اینترنت", "مشکل در ارتباط با سرور ...", "تلاش مجدد")
                    .setConfirmClickListener(new ServiceRetryAgainClick(this))
                    .show();
            e.printStackTrace();
        }
    }
}
