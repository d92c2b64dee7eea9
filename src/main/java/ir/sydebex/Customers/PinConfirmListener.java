/*
 * Handles the confirm button of a dialog that has two PinView fields. It copies both texts onto
 * the activity's enteredPin and repeatedPin fields and compares them. A match shows a success
 * dialog with one button; a mismatch shows an error dialog with cancel and retry buttons. Each
 * button gets a DialogButtonListener built from this listener and a distinct code, 0, 1 or 2.
 */
package ir.sydebex.Customers;

import android.content.DialogInterface;

import base.DialogBuilder;
import base.DialogParams;

import com.chaos.view.PinView;

import app.listeners.DialogButtonListener;

public class PinConfirmListener implements DialogInterface.OnClickListener {
    public final AbleFingerPrintActivity activity;
    public final PinView firstPin;
    public final PinView secondPin;

    public PinConfirmListener(AbleFingerPrintActivity activity, PinView firstPinView, PinView secondPinView) {
        this.activity = activity;
        this.firstPin = firstPinView;
        this.secondPin = secondPinView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both fields are written before the comparison, so the activity holds both values
        // whichever dialog follows.
        activity.enteredPin = firstPin.getText().toString();
        activity.repeatedPin = secondPin.getText().toString();
        DialogBuilder builder;
        DialogParams params;
        // equals compares content, so two empty PINs count as equal and take the success path.
        if (activity.enteredPin.equals(activity.repeatedPin)) {
            builder = new DialogBuilder(activity, R.style.NewDialogLogin);
            params = (DialogParams) builder.params;
            params.title = "عملیات موفق";
            params.message = "رمز ورود با موفقیت ثبت شد";
            params.positiveText = "متوجه شدم!";
            params.positiveListener = new DialogButtonListener(this, 0);
            // show dialog
            builder.create().show();
            return;
        }

        // the two entered PINs differ
        builder = new DialogBuilder(activity, R.style.NewDialog);
        params = (DialogParams) builder.params;
        params.title = "خطا";
        params.message = "رمز ورودی با یکدیگر مطابقت ندارد \n \nلطفا دوباره امتحان کنید!";
        params.positiveText = "لغو";
        params.positiveListener = new DialogButtonListener(this, 1);
        params.negativeText = "سعی مجدد";
        params.negativeListener = new DialogButtonListener(this, 2);
        builder.create().show();
    }
}
