/*
 * Handles a click on SavedPassLoginActivity. It first registers a subscription listener with the
 * Najva client and stores the current notification token on the activity, then branches on
 * ableFingerprintStatus. A value of true starts an InstanceIdClient with the activity's
 * autoLoginListener. A value of deactive or false shows a non-cancelable dialog. Any other value
 * does nothing beyond the token step.
 */
package ir.sydebex.Customers;

import network.FontHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.core.InstanceIdClient;
import app.ads.support.DialogClickDispatcher;

import com.najva.sdk.NajvaClient;

import notifications.UserSubscriptionListener2;

public class SavedPassLoginClickListener implements View.OnClickListener {

    public final SavedPassLoginActivity savedPassLoginActivity;

    public SavedPassLoginClickListener(SavedPassLoginActivity savedPassLoginActivity) {
        this.savedPassLoginActivity = savedPassLoginActivity;
    }

    @Override
    public void onClick(View v) {
        // ableFingerprintStatus must be non-null, since it is logged here and compared with equals
        // below.
        Log.d("ablefingerprint_status", savedPassLoginActivity.ableFingerprintStatus);

        // The subscription listener is set on the client configuration again on every click.
        NajvaClient.configuration.setUserSubscriptionListener(new UserSubscriptionListener2(this));
        // The token is read twice with identical calls; the field keeps the second result, which
        // SavedPassLoginRequest later sends as NotificationToken.
        savedPassLoginActivity.notificationToken = NajvaClient.getInstance().getSubscribedToken();
        Log.e("NajvaClient 3", "Token: " + savedPassLoginActivity.notificationToken);
        savedPassLoginActivity.notificationToken = NajvaClient.getInstance().getSubscribedToken();
        Log.e("NajvaClient 4", "Token: " + savedPassLoginActivity.notificationToken);

        if (savedPassLoginActivity.ableFingerprintStatus.equals("true")) {
            new InstanceIdClient(savedPassLoginActivity, savedPassLoginActivity.autoLoginListener);
        } else if (savedPassLoginActivity.ableFingerprintStatus.equals("deactive") ||
                savedPassLoginActivity.ableFingerprintStatus.equals("false")) {
            Typeface typeFace = FontHelper.getFont(savedPassLoginActivity, R.font.iransans);
            ProgressDialog progressDialog = new ProgressDialog(savedPassLoginActivity);
            TextView myMsg = new TextView(savedPassLoginActivity);
            myMsg.setTypeface(typeFace);
            myMsg.setTextSize(20f);
            myMsg.setTextColor(Color.parseColor("#000000"));
            myMsg.setText("ویژگی ورود با اثرانگشت غیر فعال");
            myMsg.setGravity(Gravity.CENTER);
            // The dialog uses the NewDialogLogin style, and its button goes to a
            // DialogClickDispatcher built with this listener and code 5.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(savedPassLoginActivity,R.style.NewDialogLogin);
            builder1.setCustomTitle(myMsg);
            builder1.setMessage("برای فعال سازی این ویژگی از طریق تنظیمات اقدام کنید");
            builder1.setCancelable(false).setPositiveButton("متوجه شدم!",
                    new DialogClickDispatcher(this, 5));
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }
}
