/*
 * Handles the Volley reply holding the service menus for ServiceFragment. On "DONE" it appends
 * each menu's image, name and URL to three parallel lists on the fragment, then builds one slider
 * entry per list index and sets the slider's transition, indicator and timing. On "FAILED" it
 * counts consecutive failures in fragment.retryCount: it schedules a delayed DispatchRunnable for
 * the first three and shows a retry dialog after that, while an "Invalid Token" message opens a
 * non-cancelable dialog instead. Any other status, or a JSON error, shows a dialog carrying a
 * reload or refresh listener. Click listeners receive this object and reach the fragment through
 * its public field.
 */
package app.callbacks;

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
import ir.sydebex.Customers.ui.service.ServiceFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.support.DialogClickDispatcher;
import app.listeners.DispatchRunnable;
import app.progress.SimpleTargetState;
import app.progress.TargetState;
import helpers.UiHelper;
import network.FontHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.glide.slider.library.SliderLayout;
import com.bumptech.glide.request.RequestOptions;
import app.slider.SliderClickListener;
import com.glide.slider.library.animations.DescriptionAnimation;

public class ServiceMenuResponseListener2 implements Response.Listener {
    public final ServiceFragment fragment ;

    public ServiceMenuResponseListener2(ServiceFragment serviceFragment){
        fragment=serviceFragment;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject response1 = (JSONObject) o;
        Log.e("response", String.valueOf(response1));


            try {
                String status = response1.getString("status");
                // status comes from getString, so equals is called on it directly; a missing
                // "status" key throws into the catch block.
                if ((status.equals("DONE"))) {

                    String response = String.valueOf(response1);
                    JSONObject res = new JSONObject(response);
                    String result = res.getString("result");
                    JSONObject resultobj = new JSONObject(result);

                    JSONArray menusList = resultobj.getJSONArray("menusList");

                    Log.e("menusList", String.valueOf(menusList));
                    for (int j = 0; j < menusList.length(); j++) {
                        JSONObject menus = menusList.getJSONObject(j);

                        // Each getString throws when its key is absent, so a menu lacking any of
                        // these ten keys, "Url" spelled with a capital U, aborts the loop and
                        // falls into the catch block.
                        String id = menus.getString("id");
                        String applicationId = menus.getString("applicationId");
                        String type = menus.getString("type");
                        String typeName = menus.getString("typeName");
                        String menuName = menus.getString("menuName");
                        String menuImage = menus.getString("menuImage");
                        String url = menus.getString("Url");
                        String isToken = menus.getString("isToken");
                        String colorId = menus.getString("colorId");
                        String priority = menus.getString("priority");

                        // The three lists grow together, one entry each per menu, so index i means
                        // the same menu in all of them; the slider loop below depends on that.
                        fragment.imageUrls.add(menus.getString("menuImage"));
                        fragment.menuNames.add(menus.getString("menuName"));
                        fragment.menuUrls.add(menus.getString("Url"));
                        Log.e("listUrlImagesslider", String.valueOf(fragment.imageUrls));
                        Log.e("listmenuNameslider", String.valueOf(fragment.menuNames));
                        Log.e("listUrlslider", String.valueOf(fragment.menuUrls));

                    }
                    // One RequestOptions object is shared by every slide: images are
                    // center-cropped, cached on disk in all forms, and replaced by the app logo
                    // drawable when loading fails.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop();
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestOptions.error(R.drawable.etma_app_logo);
                    Log.e("listUrlImage SIZE", String.valueOf(fragment.imageUrls.size()));
                    // The loop walks the whole of imageUrls, not only this reply's menus, so
                    // entries the fragment held before this reply get slides as well.
                    for (int i = 0; i < fragment.imageUrls.size(); i++) {
                        TargetState target = new SimpleTargetState(fragment.getActivity());
                        target.tag = fragment.imageUrls.get(i);
                        target.name = fragment.menuNames.get(i);
                        target.request = requestOptions;
                        target.isDone = true;
                        target.listener = new SliderClickListener(this,2);
                        // The menu's URL travels in the Bundle under the key "extra"; whatever
                        // reads the slide's extras has to use the same key.
                        Bundle extra = new Bundle();
                        extra.putString("extra", fragment.menuUrls.get(i));
                        target.extras = extra;

                        fragment.slider.addSlider(target);
                    }

                    fragment.slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                    fragment.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    fragment.slider.setCustomAnimation(new DescriptionAnimation());
                    fragment.slider.setDuration(13000);
                    fragment.slider.stopCyclingWhenTouch(false);

                    // Success resets the failure counter, so a later FAILED reply starts its
                    // retries from the first attempt again.
                    fragment.retryCount = 0;
                }
                else if((String.valueOf(status).equals("FAILED"))){
                    // Worked example: starting from 0, failures one to three raise the counter to
                    // 1, 2 and 3, and each passes the <=3 test and schedules another attempt. The
                    // fourth failure in a row makes it 4, and the retry dialog is shown instead.
                    fragment.retryCount++;
                    JSONObject error =response1.getJSONObject("error");
                    Log.e("error", String.valueOf(error));

                    String message = error.getString("message");
                    Log.e("message", message);
                    if (message.equals("Invalid Token")) {
                        // a rejected session is not retried: the session dialog below leads to login
                    } else if (fragment.retryCount <=3){

                        // Handler() binds to the calling thread's Looper, and
                        // DispatchRunnable(this, 12) runs there after 350 ms.
                        Handler handler = new Handler();
                        handler.postDelayed(new DispatchRunnable(this,12), 350); //delay
                    }
                    else{
                        SweetAlertDialog pDialog2 = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                        pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                        pDialog2.setTitleText("عدم ارتباط با اینترنت")
                                .setContentText(message)
                                .setConfirmText("تلاش مجدد")
                                .setConfirmClickListener(new ServiceRetryClickListener(this))
                                .show();
                    }

                    // The dialog is built non-cancelable, so only its positive button, wired to
                    // DialogClickDispatcher(this, 8), closes it.
                    if (message.equals("Invalid Token")) {

                        Typeface iran_sansBd = FontHelper.getFont(fragment.getActivity(), R.font.iransans);
                        TextView myMsg = new TextView(fragment.getActivity());
                        myMsg.setTypeface(iran_sansBd);
                        myMsg.setTextSize(20);
                        myMsg.setText("نشست منقضی شده است");
                        myMsg.setGravity(Gravity.CENTER);
                        AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(fragment.getActivity(),R.style.NewDialog);
                        alertDialogBuilder2.setCustomTitle(myMsg);
                        // set dialog message
                        alertDialogBuilder2.setMessage("لطفا دوباره وارد شوید")
                                .setCancelable(false)
                                .setPositiveButton("متوجه شدم!", new DialogClickDispatcher(this,8));
                        // create alert dialog
                        AlertDialog alertDialog2 = alertDialogBuilder2.create();
                        // show it
                        alertDialog2.show();
                    }
                }
                else{

                    // Only this branch dismisses the progress dialog in this method; the DONE and
                    // FAILED branches do not touch it.
                    fragment.progressDialog .dismiss();

                    Toast.makeText(fragment.getActivity(),"مشکل در ارتباط با سرور ...",Toast.LENGTH_SHORT).show();

                    SweetAlertDialog pDialog2 = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
                    pDialog2.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog2.setTitleText("عدم ارتباط با اینترنت")
                            .setContentText("لطفا از اتصال اینترنت خود")
                            .setConfirmText("تلاش مجدد")
                            .setConfirmClickListener(new ServiceReloadClickListener(this))
                            .show();

                }
            }
     catch (JSONException e) {

         // A JSON error shows a dialog whose confirm runs ServiceRefreshClickListener, plus a long
         // toast; retryCount is left unchanged.
         SweetAlertDialog pDialog2 = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE);
         UiHelper.styleDialog("#A5DC86", pDialog2.getProgressHelper(), pDialog2, "عدم ارتباط با اینترنت", "لطفا از اتصال اینترنت خود", "تلاش مجدد").setConfirmClickListener(new ServiceRefreshClickListener(this)).show();

        Toast.makeText(fragment.getActivity(), "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
        e.printStackTrace();
    }
    }
}
