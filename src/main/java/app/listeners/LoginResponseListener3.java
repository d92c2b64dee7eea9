/*
 * Handles the string reply to a LoginActivity request by parsing it as JSON and branching on its
 * status field. On DONE it stores the returned message, saves encoded copies of the national code
 * and phone in a preferences file, closes the progress dialog and calls
 * LoginActivity.sendSmsRequest, so the SMS step starts only after this reply succeeds. FAILED
 * shows the server's error message in a toast; any other status, or JSON that lacks a needed key,
 * shows a fixed toast. Each branch closes the progress dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;

import ir.sydebex.Customers.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import util.ListIndices;

public class LoginResponseListener3 implements Response.Listener<String> {
    public final LoginActivity activity;

    public LoginResponseListener3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        // check response
        try {
            JSONObject jRoot = new JSONObject(s);
            String status = jRoot.getString("status");

            if(status.equals("DONE")) {

                JSONObject message = jRoot.getJSONObject("result");
                String val_code = message.getString("message");

                //  val_code in preferences
                SharedPreferences.Editor respond = activity.getSharedPreferences("ValidationMobile_Respond", Context.MODE_PRIVATE).edit();
                respond.putString("ValidationMobile", val_code);
                // commit() writes synchronously, so the value is stored before sendSmsRequest is
                // called below.
                respond.commit();

                // The national code is trimmed before encoding; the phone is encoded as typed.
                activity.validationNationalCode = ListIndices.encode(activity.nationalCodeInput.getText().toString().trim());
                activity.validationPhoneNumber = ListIndices.encode(activity.phoneInput.getText().toString() );

                // keep the values of the last login in preferences
                activity.spareDevicePrefs = activity.getSharedPreferences("Validation_Respond", Context.MODE_PRIVATE);
                SharedPreferences.Editor lastLogin = activity.spareDevicePrefs.edit();
                lastLogin.putString("validate_codemelli", activity.validationNationalCode);
                lastLogin.putString("validate_phonenumber", activity.validationPhoneNumber );
                lastLogin.commit();

                activity.progressDialog.dismiss();
                LoginActivity.sendSmsRequest(activity);

            } else if(status.equals("FAILED")) {
                JSONObject error = jRoot.getJSONObject("error");
                String message = error.getString("message");
                activity.progressDialog.dismiss();
                Toast.makeText(activity, message , Toast.LENGTH_LONG).show();
            } else {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "مشکل در ارتباط با سرور ..."  , Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "عدم ارتباط با سرور  یا اشتباه در اطلاعات ورودی!" , Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
