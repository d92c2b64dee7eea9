/*
 * Handles clicks on LoginActivity's controls; the action code given at construction picks the
 * branch. Code 1 opens a dialog of three number pickers for a birth date, with the activity
 * hearing each value change and DatePickerConfirmListener taking the button. Code 0 checks the
 * input in a fixed order, showing a toast at the first failure and calling
 * LoginActivity.sendValidationRequest only when every check passes. Other codes open the
 * activity's pageUrl in a browser.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.R;

public class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each control gets its own listener; 0 and 1 are the only codes with
     * their own branch.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity act, int action) {
        this.action = action;
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // shows the birth date picker dialog
            case 1:
                final Dialog d = new Dialog(activity);
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.numberpicker_dialog);

                Button b1 = d.findViewById(R.id.button1);
                NumberPicker np1 = d.findViewById(R.id.numberpicker1);
                NumberPicker np2 = d.findViewById(R.id.numberpicker2);
                NumberPicker np3 = d.findViewById(R.id.numberpicker3);

                // The year picker runs from 1320 to 1385 inclusive, the month picker covers 1 to
                // 12, and the day picker always offers 1 to 31 whatever month is shown.
                np1.setMinValue(1320);
                np1.setMaxValue(1385);

                np2.setMinValue(1);
                np2.setMaxValue(12);

                np3.setMinValue(1);
                np3.setMaxValue(31);


                // With wrapping off, scrolling stops at each end instead of jumping, e.g. from
                // 1385 back to 1320.
                np1.setWrapSelectorWheel(false);
                np1.setOnValueChangedListener(activity);
                np2.setWrapSelectorWheel(false);
                np2.setOnValueChangedListener(activity);
                np3.setWrapSelectorWheel(false);
                np3.setOnValueChangedListener(activity);

                b1.setOnClickListener(new DatePickerConfirmListener(activity, np1, np2, np3, d));
                d.show();
                break;
            case 0:

                // Checks run in this order: isVerified, national code present, national code
                // exactly 10 characters, phone present, phone exactly 11 characters; only the
                // first failing check shows its toast.
                if (!activity.isVerified) {
                    Toast m = Toast.makeText(activity, "کد ملی با تاریخ تولد مطابقت ندارد !",Toast.LENGTH_LONG );
                    m.show();

                }else {
                    if(!activity.nationalCodeInput.getText().toString().isEmpty() && activity.nationalCodeInput.getText().toString() != null){
                        // Length is counted on the untrimmed text, so a 10-digit code with a
                        // trailing space has length 11 and is rejected.
                        if(activity.nationalCodeInput.getText().toString().length() != 10){
                            Toast m = Toast.makeText(activity, "کد ملی اشتباه است !",Toast.LENGTH_LONG );
                            m.show();
                        }else{
                            if (!activity.phoneInput.getText().toString().isEmpty() && activity.phoneInput.getText().toString() != null){
                                if(!(activity.phoneInput.getText().toString().length() == 11)){
                                    Toast m = Toast.makeText(activity, "شماره موبایل اشتباه است !",Toast.LENGTH_LONG );
                                    m.show();
                                }else{
                                    LoginActivity.sendValidationRequest(activity);
                                }
                            }else {
                                Toast m = Toast.makeText(activity, "شماره موبایل را وارد کنید !",Toast.LENGTH_LONG );
                                m.show();
                            }
                        }
                    }else{
                        Toast m = Toast.makeText(activity, "کد ملی را وارد کنید !",Toast.LENGTH_LONG );
                        m.show();
                    }
                }
                break;
            default:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.pageUrl));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The fallback below reuses this intent, keeping the new-task flag and dropping
                // only the package.
                i.setPackage("com.android.chrome");
                try {
                    activity.startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    i.setPackage(null);
                    activity.startActivity(i);
                }
                break;
        }
    }
}
