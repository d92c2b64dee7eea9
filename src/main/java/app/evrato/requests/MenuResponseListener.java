/*
 * Handles the menu request's JSON reply by branching on "status". On DONE, it reads the nested
 * menu list, stores a URL on the fragment, then sets up its web view. On FAILED, it shows the
 * server's error message, and an "Invalid Token" message also gets a modal re-login prompt. Every
 * path, including a JSON parse failure, dismisses the fragment's progress dialog.
 */
package app.evrato.requests;

import network.FontHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.support.DialogClickDispatcher;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.evrato.EvratoFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuResponseListener implements Response.Listener<JSONObject> {
    public final EvratoFragment cf;
    public MenuResponseListener(EvratoFragment customerFragment) {
        this.cf = customerFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing "status" key throws JSONException, which ends in the catch block below.
            String st = response.getString("status");
            if (st.equals("DONE")) {
                JSONObject result = new JSONObject(String.valueOf(response));

                // "result" is read as text and parsed again, so it must hold JSON object text
                // containing "menusList".
                String resultMenus = result.getString("result");

                JSONObject resultMenusList= new JSONObject(resultMenus);

                JSONArray retrievedMenu = resultMenusList.getJSONArray("menusList");

                // the last menu entry's URL wins
                for (int j = 0; j < retrievedMenu.length(); j++) {
                    JSONObject retrievedMenuObj = retrievedMenu.getJSONObject(j);

                    cf.webUrl = retrievedMenuObj.getString("Url");
                }
                // This runs after the loop, so the web view uses the final webUrl value.
                EvratoFragment.setupWebView(cf);
                cf.progressDialog.dismiss();
            } else {
                if (st.equals("FAILED")) {
                    // A FAILED reply lacking "error" or "message" throws JSONException, which is
                    // handled by the catch block.
                    JSONObject resultdto = response.getJSONObject("error");
                    Log.e("error", String.valueOf(resultdto));
                    String message = resultdto.getString("message");
                    Log.e("evrato - CustomerList ", message);

                    cf.progressDialog.dismiss();
                    Toast.makeText(cf.getActivity(), message, Toast.LENGTH_SHORT).show();

                    // نشست منقضی شده است
                    if (message.equals("Invalid Token")) {
                        Typeface myTypeface = FontHelper.getFont(cf.getActivity(), R.font.iransans);
                        TextView title = new TextView(cf.getActivity());
                        title.setTypeface(myTypeface);
                        title.setTextSize(20);
                        title.setText("نشست منقضی شده است");
                        title.setGravity(Gravity.CENTER);
                        // The dialog cannot be cancelled, so the user can only leave it through
                        // its button. That button is handled by a DialogClickDispatcher built with
                        // this listener and the value 10.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(cf.getActivity(), R.style.NewDialog);
                        builder1.setCustomTitle(title);
                        builder1.setMessage("لطفا دوباره وارد شوید");
                        builder1.setCancelable(false)
                                .setPositiveButton("متوجه شدم!", new DialogClickDispatcher(this, 10));
                        AlertDialog aldi1 = builder1.create();
                        aldi1.show();
                    }

                }
                else {
                    // This branch covers any status other than DONE or FAILED.
                    cf.progressDialog.dismiss();
                    Toast.makeText(cf.getActivity(), "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // Dismissing here keeps the progress dialog from staying open when parsing fails
            // partway.
            cf.progressDialog.dismiss();
            Toast.makeText(cf.getActivity(), "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
