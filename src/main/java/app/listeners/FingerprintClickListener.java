/*
 * Handles a click on AbleFingerPrintActivity. When the password status shows password login as
 * enabled, it opens MenuActivity as a fresh task; otherwise it shows a warning dialog whose
 * confirm button only closes it.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;

import helpers.UiHelper;

import ir.sydebex.Customers.AbleFingerPrintActivity;
import ir.sydebex.Customers.MenuActivity;

public class FingerprintClickListener implements View.OnClickListener {

    public final AbleFingerPrintActivity activity;

    public FingerprintClickListener(AbleFingerPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Log.e("ablepassword_status", activity.passwordStatus);

        // Any status other than "false" or "deactive" counts as enabled, for example "true". A
        // null status throws here.
        if (!activity.passwordStatus.equals("false") &&
                !activity.passwordStatus.equals("deactive")) {

            Intent homeIntent = new Intent(activity, MenuActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes this activity and the rest of its task, so
            // pressing Back in the menu does not return here.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(homeIntent);
        } else {
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);

            // The dialog gets a green progress color plus a title, a message and confirm-button
            // text; its confirm listener cancels the dialog.
            UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog, "\u0639\u062f\u0645 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",
                    "\u0644\u0637\u0641\u0627 \u0648\u0631\u0648\u062f \u0628\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f", "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")
                    .setConfirmClickListener(new FingerprintRetryListener(this))
                    .show();
        }
    }
}
