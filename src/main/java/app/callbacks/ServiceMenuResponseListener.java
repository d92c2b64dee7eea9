/*
 * Parses the service-menu reply into the ServiceFragment's menuItems, menuDatabase and adapter,
 * and counts failures in the fragment's retryCount. DONE turns each entry of result.menusList into
 * a SaleMenuItem, stores it in both the list and the database, and resets the counter. FAILED
 * raises the counter and, unless the message is "Invalid Token", posts a DispatchRunnable after
 * 350 ms for the first three failures. After that it falls back to the stored menu, or shows a
 * retry dialog when menuItems is null. An invalid token, another status or a JSON read error ends
 * in a dialog whose click listener receives this object.
 */
package app.callbacks;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.service.ServiceFragment;

import app.listeners.DispatchRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.SaleMenuItem;

public class ServiceMenuResponseListener implements Response.Listener {
    public final ServiceFragment fragment;

    public ServiceMenuResponseListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String message;
        JSONObject encrypt_response = (JSONObject) response;
        Log.e("response", String.valueOf(response));

        try {
            String status = encrypt_response.getString("status");
            Log.e("Status", status);

            if (status.equals("DONE")) {
                // The result value is taken as text and parsed again, so it must read as a JSON
                // object containing a menusList array, or the catch runs.
                String getResult = new JSONObject(String.valueOf(encrypt_response)).getString("result");
                JSONObject result = new JSONObject(getResult);
                JSONArray arrayList_result = result.getJSONArray("menusList");
                Log.e("menusList", String.valueOf(arrayList_result));

                // Every entry needs all ten keys. For example, if the third entry lacks Url, the
                // first two are already in menuItems and menuDatabase when the catch shows its
                // dialog, and retryCount is not reset.
                for (int i = 0; i < arrayList_result.length(); i++) {
                    JSONObject elem = arrayList_result.getJSONObject(i);

                    SaleMenuItem menuItem = new SaleMenuItem(elem.getString("id"), elem.getString("applicationId"),
                            elem.getString("type"), elem.getString("typeName"), elem.getString("menuName"),
                            elem.getString("menuImage"), elem.getString("Url"),
                            elem.getString("isToken"),elem.getString("colorId"), elem.getString("priority"));

                    fragment.menuItems.add(menuItem);
                    // menuDatabase.getMenuItems is the source for the FAILED fallback below and
                    // for ServiceErrorListener.
                    fragment.menuDatabase.addMenuItem(menuItem);
                    // The adapter is set once per entry. With an empty menusList it is only
                    // notified here and never set.
                    fragment.recyclerView.setAdapter(fragment.menuAdapter);
                }

                fragment.menuAdapter.notifyDataSetChanged();

                // Resetting after a success gives the next run of failures its full three delayed
                // attempts.
                fragment.retryCount = 0;
                fragment.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                // The counter rises before the checks. Starting from 0, failures 1, 2 and 3 post a
                // DispatchRunnable, and the fourth (count 4) falls back. An "Invalid Token" reply
                // is counted too.
                fragment.retryCount++;
                JSONObject errorRes = encrypt_response.getJSONObject("error");
                message = errorRes.getString("message");
                Log.e("message", message);

                if (message.equals("Invalid Token")) {
                    // a rejected session is not retried: the session dialog below leads to login
                } else if (fragment.retryCount <= 3) {
                    // retry the request after a short delay
                    new Handler().postDelayed(new DispatchRunnable(this, 10), 350L);
                } else {
                    // When menuItems is null there is no list to fill, so the server's message is
                    // shown instead, with ServiceMenuFailedRetryListener on confirm.
                    if (fragment.menuItems != null) {
                        // fall back to the locally stored menu
                        fragment.menuItems.addAll(fragment.menuDatabase.getMenuItems());
                        fragment.menuAdapter.notifyDataSetChanged();
                        fragment.recyclerView.setAdapter(fragment.menuAdapter);
                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog
                                .getProgressHelper()
                                .setBarColor(Color.parseColor("#A5DC86"));
                        sweetAlertDialog
                                .setTitleText("عدم ارتباط با اینترنت")
                                .setContentText(message)
                                .setConfirmText("تلاش مجدد")
                                .setConfirmClickListener(new ServiceMenuFailedRetryListener(this))
                                .show();
                    }
                }

                // Runs on every FAILED path, even while a delayed DispatchRunnable is still
                // pending.
                fragment.progressDialog.dismiss();

                // The retry logic above skipped both the retry and the fallback for this message.
                // This dialog's confirm goes to ServiceMenuLoginRedirectListener.
                if (message.equals("Invalid Token")) {
                    fragment.progressDialog.dismiss();
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog
                            .getProgressHelper()
                            .setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog
                            .setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new ServiceMenuLoginRedirectListener(this))
                            .show();
                }
            } else {
                // A status other than DONE or FAILED leaves retryCount unchanged and offers a
                // retry through ServiceMenuStatusRetryListener.
                fragment.progressDialog.dismiss();
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog
                        .getProgressHelper()
                        .setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog
                        .setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new ServiceMenuStatusRetryListener(this))
                        .show();
            }
        } catch (JSONException e) {
            // Also reached partway through the DONE loop. retryCount stays as it was, and
            // ServiceMenuParseRetryListener handles confirm.
            fragment.progressDialog.dismiss();
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog
                    .getProgressHelper()
                    .setBarColor(Color.parseColor("#A5DC86"));
            sweetAlertDialog
                    .setTitleText("عدم ارتباط با اینترنت")
                    .setContentText("مشکل در ارتباط با سرور ...")
                    .setConfirmText("تلاش مجدد")
                    .setConfirmClickListener(new ServiceMenuParseRetryListener(this))
                    .show();
            e.printStackTrace();
        }
    }
}
