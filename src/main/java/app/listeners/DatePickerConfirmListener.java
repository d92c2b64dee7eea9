/*
 * Builds the birth date from three pickers, shows it, and sends it to IdentityInquiry behind a
 * non-cancelable progress dialog. BirthDateResponseListener dismisses that dialog and sets
 * isVerified, and LoginErrorListener3 handles a network failure.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.Locale;

import ir.sydebex.Customers.BirthDateRequest;
import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.R;

import network.FontHelper;
import helpers.UiHelper;

/**
 * Confirm button of the birth-date picker: the chosen date (yyyy/MM/dd) goes with the national code
 * to IdentityInquiry, whose answer decides LoginActivity.isVerified.
 */
public class DatePickerConfirmListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final Dialog dialog;

    public DatePickerConfirmListener(LoginActivity activity, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, Dialog dialog) {
        this.activity = activity;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Locale.US keeps the digits ASCII even under a locale that uses other digits. For
        // example, picker values 1370, 5 and 3 give "1370/05/03".
        activity.birthDate = String.format(Locale.US, "%04d/%02d/%02d",
                yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        activity.date_txt.setText(activity.birthDate);
        dialog.dismiss();

        // A new dialog replaces activity.progressDialog, which is the one
        // BirthDateResponseListener later dismisses.
        activity.progressDialog = new Dialog(activity);
        UiHelper.setWindowBackground(0, activity.progressDialog.getWindow());
        activity.progressDialog.setContentView(R.layout.progress_layout);
        // Because the dialog isn't cancelable, the user can't close it while the request is
        // running.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

        BirthDateRequest request = new BirthDateRequest(activity, Request.Method.POST, activity.identityInquiryUrl,
                new BirthDateResponseListener(activity), new LoginErrorListener3(activity));
        // DefaultRetryPolicy takes the initial timeout in milliseconds, the retry count and the
        // backoff multiplier, here 0, 1 and 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        FontHelper.getRequestQueue(activity).add(request);
    }
}
