/*
 * Handles the sale menu reply. A DONE status appends each menu to the fragment's list and to the
 * SQLite cache, and resets the retry counter. A FAILED status counts a failure and then retries
 * after a delay, falls back to the cache, or asks for a new login. Any other status, or an
 * unreadable reply, shows a dialog whose button calls loadMenus. Here fragment.menuRetryCount is
 * set back to zero only by a DONE reply.
 */
package app.sale;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.sale.SaleFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.DispatchRunnable;
import app.model.SaleMenuItem;

public class SaleResponseListener implements Response.Listener {
    public final SaleFragment fragment;

    public SaleResponseListener(SaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {

            JSONObject jsonObjectReply = (JSONObject) response;
            Log.e("response", String.valueOf(response));
            try {
                String fail = jsonObjectReply.getString("status");
                Log.e("Status", fail);

                if (fail.equals("DONE")) {

                    // Serializes the reply and parses it again, then reads result as text, so
                    // result may be a nested object or a JSON string; both are parsed into
                    // jsonObjectResultOrder.
                    final String jsonResultOrder = new JSONObject(String.valueOf(jsonObjectReply)).getString("result");
                    final JSONObject jsonObjectResultOrder = new JSONObject(jsonResultOrder);
                    JSONArray menusList = jsonObjectResultOrder.getJSONArray("menusList");
                    Log.e("menusList", String.valueOf(menusList));

                    for (int x = 0; x < (menusList).length(); x++) {

                        JSONObject menusListRaw = menusList.getJSONObject(x);

                        // The link is read from the key "Url" with a capital U while the other
                        // keys are camelCase; it must match the server's key exactly, or
                        // JSONException is thrown.
                        SaleMenuItem data = new SaleMenuItem(menusListRaw.getString("id"),
                                menusListRaw.getString("applicationId"),
                                menusListRaw.getString("type"),
                                menusListRaw.getString("typeName"),
                                menusListRaw.getString("menuName"),
                                menusListRaw.getString("menuImage"),
                                menusListRaw.getString("Url"),
                                menusListRaw.getString("isToken"),
                                menusListRaw.getString("colorId"),
                                menusListRaw.getString("priority"));

                        fragment.menuItems.add(data);
                        // The cache keys rows by id, so a menu stored from an earlier reply is not
                        // stored twice, while this listener still appends it to menuItems.
                        fragment.menuDatabase.insertMenu(data);

                        fragment.menuRecycler.setAdapter(fragment.menuAdapter);
                    }

                    fragment.menuAdapter.notifyDataSetChanged();

                    // A successful reply resets the failure count, so the next FAILED reply starts
                    // from 1 again.
                    fragment.menuRetryCount = 0; // initialization
                    fragment.progressDialog.dismiss();

                } else if (fail.equals("FAILED")) {
                    // The count rises before any branch is chosen, Invalid Token included: three
                    // FAILED replies in a row give 1, 2, 3 and each schedules a retry; the fourth
                    // gives 4 and falls back to the cache.
                    fragment.menuRetryCount++;

                    String errorMessage = jsonObjectReply.getJSONObject("error").getString("message");

                    if (errorMessage.equals("Invalid Token")) {
                        // a rejected session is not retried: the session dialog below leads to login
                    } else if (fragment.menuRetryCount <= 3) {

                        // new Handler() uses the looper of the thread delivering this response;
                        // the DispatchRunnable built from this listener runs 350 ms later.
                        new Handler().postDelayed(new DispatchRunnable(this, 8), 350);

                    } else {

                        // When menuItems exists, the cached rows are appended and no dialog is
                        // shown; an empty cache then leaves the list unchanged.
                        if (fragment.menuItems != null) {

                            fragment.menuItems.addAll(fragment.menuDatabase.loadMenus());
                            fragment.menuAdapter.notifyDataSetChanged();
                            fragment.menuRecycler.setAdapter(fragment.menuAdapter);

                        } else {

                            // Reached only when menuItems is null; the dialog shows the server's
                            // message, and its button is SaleConnectionRetryClickListener.
                            SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                            pDialog.setTitleText("عدم ارتباط با اینترنت")
                                    .setContentText(errorMessage)
                                    .setConfirmText("تلاش مجدد")
                                    .setConfirmClickListener(new SaleConnectionRetryClickListener(this))
                                    .show();
                        }

                    }

                    // Every FAILED path reaches this dismissal, including the delayed retry, so
                    // the progress dialog is closed while the retry is pending.
                    fragment.progressDialog.dismiss();

                    /*------------------- token issue ------------------*/
                    if (errorMessage.equals("Invalid Token")) {

                        fragment.progressDialog.dismiss();

                        SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog.setTitleText("نشست منقضی شده است")
                                .setContentText("لطفا دوباره وارد شوید")
                                .setConfirmText("متوجه شدم!")
                                .setConfirmClickListener(new SaleInvalidTokenClickListener(this))
                                .show();
                    }

                } else {

                    // Any status other than DONE or FAILED shows both a short toast and the
                    // connection dialog; its button calls loadMenus through
                    // SaleFailedRetryClickListener.
                    fragment.progressDialog.dismiss();
                    Toast.makeText(fragment.getActivity(), "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
                    Log.e("Log after invalid token", "Log after invalid token");

                    SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText("لطفا از اتصال اینترنت خود")
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new SaleFailedRetryClickListener(this))
                            .show();
                }
            } catch (JSONException e) {
                // Missing keys or invalid result text land here, possibly after some rows were
                // already added to menuItems and the cache; the retry counter is left unchanged.
                Log.e("JSONException", String.valueOf(e));
                fragment.progressDialog.dismiss();

                SweetAlertDialog pDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("لطفا از اتصال اینترنت خود")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new SaleFailedRetryClickListener(this))
                        .show();

                e.printStackTrace();
            }
        }
    }
