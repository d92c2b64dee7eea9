/*
 * Applies the reply to a SubmitRequestP2Activity lookup. On DONE it copies firstName and lastName
 * from the result object into the input fields and the activity's fields, then disables both
 * inputs. On FAILED it toasts the server message and, for "Invalid Token", also opens a
 * non-cancelable dialog whose button goes to a DialogClickDispatcher with code 9. Any other
 * status, or a JSON read error, shows a fixed toast. Every path dismisses the progress dialog.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

import org.json.JSONException;
import org.json.JSONObject;

import network.FontHelper;
import app.ads.support.DialogClickDispatcher;

public class SubmitRequestP2ResponseListener implements Response.Listener {
    public final SubmitRequestP2Activity activity;

    public SubmitRequestP2ResponseListener(SubmitRequestP2Activity activity) {
        this.activity = activity;
    }



    @Override
    public void onResponse(Object response) {

        JSONObject encrypt_response = (JSONObject) response;
        Log.e("response", String.valueOf(response));

        try {
            String status = encrypt_response.getString("status");
            Log.e("Status", status);
            if (status.equals("DONE")) {
                Log.e("equals", "Done");
                // Here result is read as a nested object rather than as text to parse, so a result
                // sent as a JSON string throws into the catch.
                JSONObject result = encrypt_response.getJSONObject("result");
                Log.e("result", String.valueOf(result));

                // nationalCode and mobile are only logged, yet an absent one still throws. If
                // mobile is absent, both names are already shown but the inputs stay enabled, and
                // the catch dismisses the dialog and shows a toast.
                String nationalCode = result.getString("nationalCode");
                Log.e("nationalCode", nationalCode);

                String firstname = result.getString("firstName");
                Log.e("firstName", firstname);
                activity.firstNameInput.setText(firstname);
                activity.firstName = firstname;

                String lastname = result.getString("lastName");
                Log.e("lastName", lastname);
                activity.lastNameInput.setText(lastname);
                activity.lastName = lastname;

                String mobile = result.getString("mobile");
                Log.e("totalWarranty", mobile);

                // The inputs are locked only after all five keys have been read.
                activity.firstNameInput.setEnabled(false);
                activity.lastNameInput.setEnabled(false);

                activity.progressDialog.dismiss();

            } else if (status.equals("FAILED")) {
                JSONObject error = encrypt_response.getJSONObject("error");
                Log.e("error", String.valueOf(error));
                String message = error.getString("message");
                Log.e("message", message);
                activity.progressDialog.dismiss();
                // The toast appears for every FAILED message, including "Invalid Token", before
                // its dialog opens.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                final String message2 = message;

                if ("Invalid Token".equals(message2)) {
                    Typeface font = FontHelper.getFont(activity, R.font.iransans);
                    TextView textView = new TextView(activity);
                    textView.setTypeface(font);
                    textView.setTextSize(20);
                    textView.setText("نشست منقضی شده است");
                    textView.setGravity(Gravity.CENTER);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NewDialog);
                    builder.setCustomTitle(textView);
                    builder.setMessage("لطفا دوباره وارد شوید");
                    // Because the dialog is not cancelable, Back and outside taps do not close it,
                    // so the positive button is the only way out.
                    builder.setCancelable(false);
                    builder.setPositiveButton("متوجه شدم!", new DialogClickDispatcher(this,9));
                    AlertDialog alertRedirect = builder.create();
                    alertRedirect.show();
                }
            } else {
                // A status other than DONE or FAILED gets a short toast and no dialog.
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
