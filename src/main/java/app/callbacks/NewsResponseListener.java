/*
 * Handles the news request's success response by branching on its "status" field and reading and
 * writing NewsActivity's public fields. On "DONE" it turns each notification into a NewsItem,
 * appends it to newsList, rebuilds the visible news list and reattaches the adapter. On "FAILED",
 * on any other status or on malformed JSON it dismisses the progress dialog, shows errorLayout and
 * opens an error dialog. Each dialog's button listener receives this listener, so it can reach the
 * same activity.
 */
package app.callbacks;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.ui.service.NewsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.NewsItem;
import helpers.UiHelper;

public class NewsResponseListener implements Response.Listener {

    public final NewsActivity activity;

    public NewsResponseListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONObject; any other type throws a ClassCastException, which the
        // JSONException handler below does not catch.
        final JSONObject jsonObject = (JSONObject) response;

        try {
            // A missing "status" throws JSONException and goes to the catch block. The comparisons
            // are exact and case-sensitive, so "done" ends up in the final else branch.
            final String status = jsonObject.getString("status");
            if (status.equals("DONE")) {
                // The whole object is serialized and parsed again. getString then returns the
                // "result" member as text, which is parsed once more to reach the "notifications"
                // array.
                final String result = new JSONObject(String.valueOf(jsonObject)).getString("result");
                final JSONArray jsonArray = new JSONObject(result).getJSONArray("notifications");

                final int notificationCount = jsonArray.length();

                // An empty notifications array adds nothing and skips the adapter call, so only
                // the progress dialog is dismissed.
                for (int i = 0; i < notificationCount; i++) {
                    final JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // Every field is read with getString, so a notification that lacks any of
                    // these keys throws and aborts the loop.
                    final NewsItem listData = new NewsItem(
                            jsonObject1.getString("row"),
                            jsonObject1.getString("id"),
                            jsonObject1.getString("typeId"),
                            jsonObject1.getString("title"),
                            jsonObject1.getString("smallDescription"),
                            jsonObject1.getString("description"),
                            jsonObject1.getString("insertDate"),
                            jsonObject1.getString("creationDate"),
                            jsonObject1.getString("validityDate"),
                            jsonObject1.getString("refrence"),
                            jsonObject1.getString("orderValue"),
                            jsonObject1.getString("fbPublic"),
                            jsonObject1.getString("fbPublicName"),
                            jsonObject1.getString("fbRiper"),
                            jsonObject1.getString("fbRiperName"),
                            jsonObject1.getString("fbUnion"),
                            jsonObject1.getString("fbUnionName"),
                            jsonObject1.getString("fbCooperative"),
                            jsonObject1.getString("fbCooperativeName"),
                            jsonObject1.getString("fbInternal"),
                            jsonObject1.getString("fbInternalName"),
                            jsonObject1.getString("fbCustomer"),
                            jsonObject1.getString("fbCustomerName"),
                            jsonObject1.getString("fbShop"),
                            jsonObject1.getString("fbShopName"),
                            jsonObject1.getString("fbSeller"),
                            jsonObject1.getString("fbSellerName"),
                            jsonObject1.getString("fbOrganization"),
                            jsonObject1.getString("fbOrganizationName"),
                            jsonObject1.getString("active"),
                            jsonObject1.getString("activeName")
                    );

                    activity.newsList.add(listData);
                    // After each added item, news is cleared and refilled from the whole newsList,
                    // keeping only items whose typeId is not exactly "0". For example, if items
                    // with typeIds "0" and "3" arrive in turn, news ends up holding only the "3"
                    // item.
                    activity.news.clear();
                    for (int j = 0; j < activity.newsList.size(); j++) {
                        if (!((NewsItem) activity.newsList.get(j)).typeId.equals("0"))
                            activity.news.add(activity.newsList.get(j));
                    }
                    Log.e("list_data_transFRS", String.valueOf(listData));
                    Log.e("mandeList", String.valueOf(activity.news));
                    // Reattaching the adapter after every item makes the RecyclerView rebind from
                    // newsAdapter once the lists have changed.
                    activity.recyclerView.setAdapter(activity.newsAdapter);
                }
                activity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                // A FAILED response must carry an "error" object with a "message"; if either is
                // missing, the catch block handles it.
                JSONObject error = jsonObject.getJSONObject("error");
                Log.e("error", String.valueOf(error));

                String message = error.getString("message");
                Log.e("message", message);

                activity.progressDialog.dismiss();
                activity.errorLayout.setVisibility(View.VISIBLE);
                // Any message other than the exact text "Invalid Token" is shown as the dialog
                // content, with NewsCloseClick on the button.
                if (!message.equals("Invalid Token")) {
                    final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    dialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(message)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new NewsCloseClick(this))
                            .show();
                }

                // Matched exactly and case-sensitively. This dialog opens instead of the one
                // above and leads to login.
                if (message.equals("Invalid Token")) {
                    activity.progressDialog.dismiss();
                    activity.errorLayout.setVisibility(View.VISIBLE);

                    Log.e("error", "Invalid Token");

                    final SweetAlertDialog tokenDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    tokenDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    tokenDialog.setTitleText("نشست منقضی شده است")
                            .setContentText("لطفا دوباره وارد شوید")
                            .setConfirmText("متوجه شدم!")
                            .setConfirmClickListener(new NewsDismissClick(this))
                            .show();

                }

            } else {
                // Reached for any status other than "DONE" or "FAILED", including a different
                // casing of either; the button gets NewsRetryClick.
                Log.e("error", "else");
                activity.progressDialog.dismiss();
                activity.errorLayout.setVisibility(View.VISIBLE);

                final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                dialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("مشکل در ارتباط با سرور ...")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new NewsRetryClick(this))
                        .show();
            }


        } catch (JSONException e) {
            // Catches malformed JSON anywhere above, including a notification missing a key
            // partway through. Items parsed before the failure stay in newsList, and the button
            // gets NewsCancelClick.
            Log.e("error", String.valueOf(e));
            activity.progressDialog.dismiss();
            activity.errorLayout.setVisibility(View.VISIBLE);
            final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            UiHelper
                    .styleDialog(
                            "#A5DC86",
                            dialog.getProgressHelper(),
                            dialog,
                            "عدم ارتباط با اینترنت",
                            "مشکل در ارتباط با سرور ...",
                            "تلاش مجدد").setConfirmClickListener(new NewsCancelClick(this))
                    .show();
            e.printStackTrace();
        }
    }
}
