/*
 * Handles the JSON reply that carries the user name for MenuActivity. A DONE status shows
 * result.userName on screen and stores it in shared preferences. A FAILED status logs the error
 * and, for an Invalid Token message, shows a non-cancelable dialog. Any other status, or a missing
 * JSON field, ends in a toast. Each of these outcomes dismisses the activity's progressDialog, so
 * that field must be set before a reply arrives.
 */
package ir.sydebex.Customers;

import network.FontHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.support.DialogClickDispatcher;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileNameResponseListener implements Response.Listener {

    public final MenuActivity menuActivity;

    public ProfileNameResponseListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONObject. This cast sits outside the try block, so any other
        // type is not turned into a toast.
        JSONObject jsonObject = (JSONObject) response;
        try {
            String status = jsonObject.getString("status");
            if (status.equals("DONE")) {
                JSONObject result = jsonObject.getJSONObject("result");
                String userNameResponse = result.getString("userName");
                menuActivity.profileName.setText(userNameResponse);
                // The preferences object and its editor are stored in activity fields, replacing
                // any earlier ones. commit writes synchronously, keeping the name under key
                // ProfilenameMenu in the nameMenu file.
                menuActivity.nameMenuPrefs = menuActivity.getSharedPreferences("nameMenu", Context.MODE_PRIVATE);
                menuActivity.prefsEditor = menuActivity.nameMenuPrefs.edit();
                menuActivity.prefsEditor.putString("ProfilenameMenu", userNameResponse);
                menuActivity.prefsEditor.commit();

                menuActivity.progressDialog.dismiss();
            } else if (status.equals("FAILED")) {
                JSONObject error = jsonObject.getJSONObject("error");
                Log.e("error", String.valueOf(error));
                String message = error.getString("message");
                Log.e("message", message);
                menuActivity.progressDialog.dismiss();
                // Only the exact message Invalid Token opens the dialog. Any other FAILED message
                // ends after logging, with no visible notice.
                if (message.equals("Invalid Token")) {
                    Typeface typeFace = FontHelper.getFont(menuActivity, R.font.iransans);
                    ProgressDialog progressDialog = new ProgressDialog(menuActivity);
                    TextView myMsg = new TextView(menuActivity);
                    myMsg.setTypeface(typeFace);
                    myMsg.setTextSize(20f);
                    myMsg.setText("نشست منقضی شده است");
                    myMsg.setGravity(Gravity.CENTER);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(menuActivity);
                    builder1.setCustomTitle(myMsg);
                    builder1.setMessage("لطفا دوباره وارد شوید");
                    // The dialog is not cancelable, so it can only be closed with this button,
                    // whose click goes to a DialogClickDispatcher built with this listener and
                    // code 4.
                    builder1.setCancelable(false).setPositiveButton("متوجه شدم!", new DialogClickDispatcher(this, 4));
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            } else {
                menuActivity.progressDialog.dismiss();
                Toast.makeText(menuActivity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Log.e("onErrorResponse", e.toString());
            menuActivity.progressDialog.dismiss();
            Toast.makeText(menuActivity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

}
