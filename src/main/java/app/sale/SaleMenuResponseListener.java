/*
 * Handles the sale menu response according to its status field. DONE replaces the SaleMenu_table
 * cache with the received menusList and reloads the fragment's list from it. FAILED counts a retry
 * on the fragment, then either schedules another attempt, falls back to the cache, or opens the
 * session dialog for an invalid token. Any other status, and any JSON error, opens a dialog whose
 * button calls refreshMenus. menuRetryCount lives on the fragment, so it spans responses, and this
 * file resets it only after a complete DONE.
 */
package app.sale;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import app.listeners.DispatchRunnable;
import ir.sydebex.Customers.ui.sale.SaleFragment;
import helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaleMenuResponseListener implements Response.Listener<JSONObject> {
    public final SaleFragment fragment;

    public SaleMenuResponseListener(SaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.e("response", String.valueOf(response));
        try {
            // getString throws when status is missing, and that lands in the catch block's retry
            // dialog.
            String status = response.getString("status");
            Log.e("Status", status);
            // i serves as the row index for the menusList loop further down.
            int i = 0;
            if (!status.equals("DONE")) {
                if (!status.equals("FAILED")) {
                    // When the status is neither DONE nor FAILED, the response is treated as a
                    // connection problem, and the retry button calls refreshMenus through
                    // SaleRetryClickListener.
                    Toast.makeText(this.fragment.getActivity(), "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
                    SweetAlertDialog alertDialog2 = new SweetAlertDialog(this.fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    alertDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    alertDialog2.setTitleText("عدم ارتباط با اینترنت").setContentText("لطفا از اتصال اینترنت خود").setConfirmText("تلاش مجدد").setConfirmClickListener(new SaleRetryClickListener(this)).show();
                    return;
                }
                // The count goes up before the message is read, so an Invalid Token reply, or a
                // reply with no error message, still raises it.
                this.fragment.menuRetryCount++;
                String message = response.getJSONObject("error").getString("message");
                if (message.equals("Invalid Token")) {
                    // a rejected session is not retried: the session dialog below leads to login
                } else if (this.fragment.menuRetryCount > 3) {
                    // This branch is reached only once menuRetryCount exceeds 3. Counts 1 to 3
                    // take the delayed path instead, so the fourth FAILED in a row is the first to
                    // land here.
                    if (this.fragment.menuItems != null) {
                        // the cache is on screen already: it replaces the list, not doubles it
                        this.fragment.menuItems.clear();
                        this.fragment.menuItems.addAll(this.fragment.menuDatabase.loadMenus());
                        this.fragment.menuAdapter.notifyDataSetChanged();
                        this.fragment.menuRecycler.setAdapter(this.fragment.menuAdapter);
                    } else {
                        // With no list to fill, the dialog shows the server's message, and its
                        // button goes to SaleParseErrorRetryClickListener.
                        SweetAlertDialog alertDialog3 = new SweetAlertDialog(this.fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        alertDialog3.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        alertDialog3.setTitleText("عدم ارتباط با اینترنت").setContentText(message).setConfirmText("تلاش مجدد").setConfirmClickListener(new SaleParseErrorRetryClickListener(this)).show();
                    }
                } else {
                    // Posts DispatchRunnable with code 9 to this thread's looper after 350 ms,
                    // instead of retrying at once.
                    new Handler().postDelayed(new DispatchRunnable(this, 9), 350L);
                }
                // This check runs after the retry branches. The Invalid Token case skipped all of
                // them and ends here with the session dialog.
                if (message.equals("Invalid Token")) {
                    Log.e("Invalid Token", "Invalid Token");
                    SweetAlertDialog alertDialog4 = new SweetAlertDialog(this.fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    alertDialog4.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    alertDialog4.setTitleText("نشست منقضی شده است").setContentText("لطفا دوباره وارد شوید").setConfirmText("متوجه شدم!").setConfirmClickListener(new SaleLoginRedirectClickListener(this)).show();
                    return;
                }
                return;
            }
            // The response is re-parsed from its text, and result is also read as text and parsed
            // again to reach menusList.
            String result = new JSONObject(String.valueOf(response)).getString("result");
            JSONArray menuList = new JSONObject(result).getJSONArray("menusList");
            Log.e("menusList", String.valueOf(menuList));
            // The table is emptied before any insert, so the cache holds only this response's
            // menus. With an empty menusList the table ends up with no rows.
            SQLiteDatabase database = this.fragment.menuDatabase.getWritableDatabase();
            database.execSQL("delete from SaleMenu_table");
            database.delete("SaleMenu_table", null, null);
            database.close();
            while (i < menuList.length()) {
                JSONObject menuJson = menuList.getJSONObject(i);
                // getString throws on any missing key. That stops the loop with the earlier rows
                // already stored, skips the list reload and the counter reset, and shows the catch
                // block's dialog.
                String id = menuJson.getString("id");
                String applicationId = menuJson.getString("applicationId");
                String type = menuJson.getString("type");
                String typeName = menuJson.getString("typeName");
                String menuName = menuJson.getString("menuName");
                String menuImage = menuJson.getString("menuImage");
                String url = menuJson.getString("Url");
                String isToken = menuJson.getString("isToken");
                String colorId = menuJson.getString("colorId");
                String priority = menuJson.getString("priority");
                // Each row opens and closes its own writable database handle.
                SQLiteDatabase menuDatabase = this.fragment.menuDatabase.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("ID", id);
                values.put("APPLICATIONID", applicationId);
                values.put("TYPE", type);
                values.put("TYPENAME", typeName);
                values.put("MENUNAME", menuName);
                values.put("MENUIMAGE", menuImage);
                values.put("URL", url);
                values.put("ISTOKEN", isToken);
                values.put("COLORID", colorId);
                values.put("PRIORITY", priority);
                menuDatabase.insert("SaleMenu_table", null, values);
                menuDatabase.close();
                i++;
            }
            // This runs only after every row is stored. Resetting the counter here marks the fetch
            // as a success. The list on screen shows the menus just stored.
            this.fragment.menuItems.clear();
            this.fragment.menuItems.addAll(this.fragment.menuDatabase.loadMenus());
            this.fragment.menuAdapter.notifyDataSetChanged();
            this.fragment.menuRetryCount = 0;
        } catch (JSONException e) {
            // Any JSONException, from the status read through the insert loop, ends here. The
            // dialog's button goes through SaleNetworkRetryListener to refreshMenus.
            Toast.makeText(this.fragment.getActivity(), "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            SweetAlertDialog alertDialog5 = new SweetAlertDialog(this.fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", alertDialog5.getProgressHelper(), alertDialog5, "عدم ارتباط با اینترنت", "لطفا از اتصال اینترنت خود", "تلاش مجدد").setConfirmClickListener(new SaleNetworkRetryListener(this)).show();
            e.printStackTrace();
        }
    }
}
