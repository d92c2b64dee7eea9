/*
 * Shows two switches that turn fingerprint login and password login on or off, and a dialog for
 * setting a PIN. onCreate reads a status string for each switch from its own preference file
 * ("ablefingerprint" and "ablepassword", both defaulting to "deactive") and restores the switch
 * from it. Only after that does it attach a CheckChangeListener to each switch, with index 0 for
 * fingerprint and 1 for password, and a FingerprintClickListener to the back arrow. showPinDialog
 * builds a two-field PIN dialog whose confirm button hands both PinViews to PinConfirmListener.
 */
package ir.sydebex.Customers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;

import com.chaos.view.PinView;

import base.BaseActivity;
import base.DialogBuilder;
import base.DialogParams;
import app.ads.support.DialogClickDispatcher;
import app.listeners.CheckChangeListener;
import app.listeners.FingerprintClickListener;

public class AbleFingerPrintActivity extends BaseActivity {

    public ImageView back2menu;
    public Switch switchfinger, passwordSwitch;

    public SharedPreferences fingerprintPrefs;
    public SharedPreferences passwordPrefs;

    /**
     * Raw stored values: "true" checks the matching switch, "false" or "deactive" unchecks it, and
     * any other value leaves the layout's default state.
     */
    public String pref_finger_status;
    public String passwordStatus;

    public String password_;
    public String enteredPin, repeatedPin;

    public String fingerprintPermissionResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_able_finger_print);

        Window window = AbleFingerPrintActivity.this.getWindow();
        // The status bar colour set two lines below only takes effect when the window draws system
        // bar backgrounds and the translucent-status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.DarkBlue));


        passwordPrefs = getSharedPreferences("ablepassword", MODE_PRIVATE);
        fingerprintPrefs = getSharedPreferences("ablefingerprint", MODE_PRIVATE);
        pref_finger_status = fingerprintPrefs.getString("ablefingerprint_status", "deactive");
        passwordStatus = passwordPrefs.getString("ablepassword_status", "deactive");

        switchfinger = (Switch) findViewById(R.id.switch_ablefingerprint);
        passwordSwitch = (Switch) findViewById(R.id.switch_ablepassword);

        back2menu = (ImageView) findViewById(R.id.back2menu);


        // Every value is compared with equals on a non-null string, because getString falls back
        // to "deactive" when the key is missing.
        if (pref_finger_status.equals("true")) {
            switchfinger.setChecked(true);
        } else if (pref_finger_status.equals("false") || pref_finger_status.equals("deactive")) {
            switchfinger.setChecked(false);
        }


        if (passwordStatus.equals("true")) {
            passwordSwitch.setChecked(true);
        } else if (passwordStatus.equals("false") || passwordStatus.equals("deactive")) {
            passwordSwitch.setChecked(false);
        }


        // Listeners are attached only after setChecked has restored the saved state, so restoring
        // the state does not fire them.
        switchfinger.setOnCheckedChangeListener(new CheckChangeListener(this, 0));

        passwordSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 1));


        back2menu.setOnClickListener(new FingerprintClickListener(this));

    }





    /**
     * Inflates the PIN layout and gives both PinViews identical sizing from dimension resources,
     * so the entry field and the repeat field look the same; the dialog is shown right away and
     * nothing keeps a reference to it here.
     */
    public void showPinDialog(){
        View viewPin = LayoutInflater.from(this)
                .inflate(R.layout.able_password, null);

        DialogBuilder builder = new DialogBuilder(this, R.style.NewDialogLogin);
        builder.setView(viewPin);

        PinView firstPinView = viewPin.findViewById(R.id.firstPinView);
        firstPinView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        firstPinView.setItemWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        firstPinView.setItemRadius(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
        firstPinView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
        firstPinView.setLineWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
        firstPinView.setAnimationEnable(true);// start animation when adding text
        firstPinView.setCursorVisible(false);
        firstPinView.setCursorWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));
        firstPinView.setHideLineWhenFilled(true);
        firstPinView.setPasswordHidden(false);
        // The transformation method masks the typed digits on screen.
        firstPinView.setTransformationMethod(new PasswordTransformationMethod());

        PinView secondPinView = viewPin.findViewById(R.id.secondPinView);
        secondPinView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        secondPinView.setItemWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        secondPinView.setItemRadius(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
        secondPinView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
        secondPinView.setLineWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
        secondPinView.setAnimationEnable(true);// start animation when adding text
        secondPinView.setCursorVisible(false);
        secondPinView.setCursorWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));
        secondPinView.setHideLineWhenFilled(true);
        secondPinView.setPasswordHidden(false);
        secondPinView.setTransformationMethod(new PasswordTransformationMethod());


        // The builder's params are cast to DialogParams to set the button texts, the listeners and
        // the cancelable flag.
        DialogParams params = (DialogParams) builder.params;
        params.cancelable = false;

        params.positiveText = "ثبت";
        // The confirm listener gets both PinView instances, so it reads what was typed in them
        // only when the button is pressed.
        params.positiveListener = new PinConfirmListener(this, firstPinView, secondPinView);

        params.negativeText = "انصراف";
        // Cancel is routed through DialogClickDispatcher with index 3 rather than a listener
        // specific to this screen.
        params.negativeListener = new DialogClickDispatcher(this, 3);

        final Dialog dialog = builder.create();

        dialog.show();
    }

}
