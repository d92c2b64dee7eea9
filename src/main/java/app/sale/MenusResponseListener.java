/*
 * Builds the sale screen's menu slider from a menus reply. On DONE, each menusList entry becomes a
 * SaleMenuItem for the recycler adapter, and its image, name and link are appended to three
 * parallel fragment lists. A second loop then turns those lists into slider views that share one
 * set of Glide options. On FAILED, the fragment's sliderRetryCount counts consecutive failures: an
 * Invalid Token message opens a non-cancelable session dialog, other messages schedule a delayed
 * dispatch up to three times and then show an error dialog. Other statuses and JSON errors each
 * show an error dialog with their own click listener.
 */
package app.sale;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.SaleFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.support.DialogClickDispatcher;
import com.glide.slider.library.animations.DescriptionAnimation;
import network.FontHelper;
import app.listeners.DispatchRunnable;
import app.model.SaleMenuItem;
import app.progress.SimpleTargetState;
import app.progress.TargetState;
import com.bumptech.glide.request.RequestOptions;
import app.slider.SliderClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.glide.slider.library.SliderLayout;
import helpers.UiHelper;

public class MenusResponseListener implements Response.Listener {
    public final SaleFragment saleFragment;
public MenusResponseListener(SaleFragment saleFragment){
    this.saleFragment = saleFragment;
}
    @Override
    public void onResponse(Object response) {
        // The cast assumes a JSONObject reply, and a ClassCastException here is outside the try
        // block.
        JSONObject Post_response = (JSONObject) response;
        Log.e("response", String.valueOf(Post_response));
        try {
            String statusText = Post_response.getString("status");
            Log.e("Status", statusText);

            if (statusText.equals("DONE")) {
                // The reply is re-parsed from its text, and result is read as a string and parsed
                // again. This accepts result both as a nested object and as a string holding JSON.
                JSONObject jsonObj = new JSONObject(String.valueOf(Post_response));
                String resultsString = jsonObj.getString("result");
                JSONObject jsonObjResult = new JSONObject(resultsString);
                JSONArray menusList = jsonObjResult.getJSONArray("menusList");
                Log.e("menusList", String.valueOf(menusList));
                String id, applicationId, type, typeName, menuName, menuImage, Url, isToken, colorId, priority;
                // Every entry needs all ten keys. A missing one throws mid-loop, leaving earlier
                // entries already added to the lists and the catch block's dialog on screen.
                for (int i = 0; i < menusList.length(); i++) {
                    JSONObject everyMenuObject = menusList.getJSONObject(i);
                    id = everyMenuObject.getString("id");
                    applicationId = everyMenuObject.getString("applicationId");
                    type = everyMenuObject.getString("type");
                    typeName = everyMenuObject.getString("typeName");
                    menuName = everyMenuObject.getString("menuName");
                    menuImage = everyMenuObject.getString("menuImage");
                    Url = everyMenuObject.getString("Url");
                    isToken = everyMenuObject.getString("isToken");
                    colorId = everyMenuObject.getString("colorId");
                    priority = everyMenuObject.getString("priority");
                    SaleMenuItem menuItem = new SaleMenuItem(id, applicationId, type, typeName, menuName, menuImage, Url, isToken, colorId, priority);

                    // The adapter is notified and reattached once per entry rather than once after
                    // the loop.
                    saleFragment.sliderItems.add(menuItem);
                    saleFragment.sliderAdapter.notifyDataSetChanged();
                    Log.e("list_data_transFRS", String.valueOf(menuItem));
                    saleFragment.sliderRecycler.setAdapter(saleFragment.sliderAdapter);

                    // The three lists are appended in step, so index i refers to the same menu in
                    // each, which the slide loop below relies on.
                    saleFragment.sliderImageUrls.add(everyMenuObject.getString("menuImage"));
                    saleFragment.sliderNames.add(everyMenuObject.getString("menuName"));
                    saleFragment.sliderLinkUrls.add(everyMenuObject.getString("Url"));
                    Log.e("listUrlImagesslider", String.valueOf(saleFragment.sliderImageUrls));
                    Log.e("listmenuNameslider", String.valueOf(saleFragment.sliderNames));
                    Log.e("listUrlslider", String.valueOf(saleFragment.sliderNames));


                }
                // One options object serves every slide: centre crop, disk caching of all
                // variants, and the app logo shown when an image fails to load.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.error(R.drawable.etma_app_logo);
                Log.e("listUrlImage SIZE", String.valueOf(saleFragment.sliderImageUrls.size()));
                // The loop runs over everything the lists hold, and nothing here clears them. The
                // casts to String are needed because the lists are read as raw types.
                for (int i = 0; i < saleFragment.sliderImageUrls.size(); i++) {
                    TargetState sliderView =
                            new SimpleTargetState(saleFragment.getActivity());
                    sliderView.tag = (String) saleFragment.sliderImageUrls.get(i);
                    sliderView.name = (String) saleFragment.sliderNames.get(i);
                    sliderView.request = requestOptions;
                    sliderView.isDone = true;

                    sliderView.listener = new SliderClickListener(this, 1);
                    (sliderView.extras = new Bundle()).putString("extra", (String) saleFragment.sliderLinkUrls.get(i));
                    saleFragment.slider.addSlider(sliderView);

                }

                saleFragment.slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                saleFragment.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                saleFragment.slider.setCustomAnimation(new DescriptionAnimation());
                // Each slide stays for 10000 ms, ten seconds, before the accordion transition.
                saleFragment.slider.setDuration(10000);
                saleFragment.slider.stopCyclingWhenTouch(false);

                // A successful reply resets the counter, so later failures get a fresh set of
                // retries.
                saleFragment.sliderRetryCount=0;

            } else if (statusText.equals("FAILED")) {
                // The count rises before any check, so the first failure makes it 1. Counts 1, 2
                // and 3 schedule a retry, and the fourth consecutive failure shows the error
                // dialog instead.
                saleFragment.sliderRetryCount++;

                JSONObject jsonObj = Post_response.getJSONObject("error");
                Log.e("error", String.valueOf(jsonObj));
                String text_message = jsonObj.getString("message");
                Log.e("message", text_message);

                // The token check is an exact, case-sensitive match on the server message.
                if (text_message.equals("Invalid Token")) {
                    // a rejected session is not retried: the session dialog below leads to login
                } else if(saleFragment.sliderRetryCount<=3) {
                    Handler handler = new Handler();
                    // Fires DispatchRunnable with code 7 after 350 ms on a Handler for the current
                    // thread's looper; the session dialog's button dispatches the same code.
                    handler.postDelayed(new DispatchRunnable(this, 7), 350);
                    }
                else {
                    // Reached once retries are used up, and shows the server's own message.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(saleFragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    sweetAlertDialog.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText(text_message)
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new SaleCancelClickListener(this))
                            .show();
                }
                // The session dialog is not cancelable, so only its button closes it.
                if (text_message.equals("Invalid Token")) {
                    // The title is a custom TextView so it can use the app's font at 20 sp,
                    // centred.
                    Typeface typeFace = FontHelper.getFont(saleFragment.getActivity(), R.font.iransans);
                    ProgressDialog progressdialog = new ProgressDialog(saleFragment.getActivity());
                    TextView title = new TextView(saleFragment.getActivity());
                    title.setTypeface(typeFace);
                    title.setTextSize(20);
                    title.setText("نشست منقضی شده است");
                    title.setGravity(Gravity.CENTER);
                    AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(saleFragment.getActivity(), R.style.NewDialog);
                    alertdialogbuilder.setCustomTitle(title);
                    alertdialogbuilder.setMessage("لطفا دوباره وارد شوید");
                    alertdialogbuilder.setCancelable(false).setPositiveButton("متوجه شدم!", new DialogClickDispatcher(this, 7));

                    AlertDialog alertdialogbuilder_2 = alertdialogbuilder.create();
                    alertdialogbuilder_2.show();
                }


            } else {
                // Covers any status other than DONE or FAILED, including a missing error object in
                // an unexpected shape.
                Toast.makeText(saleFragment.getActivity(), "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(saleFragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                sweetAlertDialog.setTitleText("عدم ارتباط با اینترنت")
                        .setContentText("لطفا از اتصال اینترنت خود")
                        .setConfirmText("تلاش مجدد")
                        .setConfirmClickListener(new SaleCloseClickListener(this))
                        .show();
            }
        } catch (JSONException e) {
            // Any JSON parsing error lands here, with the same dialog text as the unknown-status
            // case but a dismiss listener.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(saleFragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
            UiHelper.styleDialog("#A5DC86", sweetAlertDialog.getProgressHelper(), sweetAlertDialog, "عدم ارتباط با اینترنت", "لطفا از اتصال اینترنت خود", "تلاش مجدد")
                    .setConfirmClickListener(new SaleDismissClickListener(this))
                    .show();
            Toast.makeText(saleFragment.getActivity(), "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }
}
