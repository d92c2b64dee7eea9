/*
 * Saves the state of two switches on AbleFingerPrintActivity as the strings "true" or "false",
 * each in its own private preference file. The kind field picks which switch this listener serves.
 * Kind 0 records the fingerprint toggle. Kind 1 records the password toggle and, when it is turned
 * on, opens the activity's PIN dialog. The preference handle is fetched again on every change and
 * stored back on the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import ir.sydebex.Customers.AbleFingerPrintActivity;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 for the fingerprint switch and 1 for the password switch; any other value makes changes do
     * nothing.
     */
    public int kind;
    /**
     * Must be an AbleFingerPrintActivity, because it is cast on every change.
     */
    public final Object host;

    public CheckChangeListener(Object ablePasswordActivity, int kind) {
        this.kind = kind;
        host = ablePasswordActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {

            case 0:
                if (isChecked) {
                    ((AbleFingerPrintActivity) host).fingerprintPrefs = ((AbleFingerPrintActivity) host).getSharedPreferences("ablefingerprint", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ((AbleFingerPrintActivity) host).fingerprintPrefs.edit();
                    editor.putString("ablefingerprint_status", "true");
                    // commit() writes synchronously, so the new status is saved before the
                    // listener returns.
                    editor.commit();
                } else {
                    ((AbleFingerPrintActivity) host).fingerprintPrefs = ((AbleFingerPrintActivity) host).getSharedPreferences("ablefingerprint", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ((AbleFingerPrintActivity) host).fingerprintPrefs.edit();
                    editor.putString("ablefingerprint_status", "false");
                    editor.commit();
                }
                Log.v("Switch State=", "" + isChecked);
                break;
            case 1:
                Log.e("Switch State password 1", "" + isChecked);
                if (isChecked) {
                    Log.e("Switch State password 2", "" + isChecked);

                    ((AbleFingerPrintActivity) host).passwordPrefs = ((AbleFingerPrintActivity) host).getSharedPreferences("ablepassword", Context.MODE_PRIVATE);
                    // The status is written as "true" before the PIN dialog is shown, so it reads
                    // as enabled while the PIN is still being entered.
                    SharedPreferences.Editor editor = ((AbleFingerPrintActivity) host).passwordPrefs.edit();
                    editor.putString("ablepassword_status", "true");
                    editor.commit();
                    ((AbleFingerPrintActivity) host).showPinDialog();
                } else {
                    Log.e("Switch State password 3", "" + isChecked);
                    ((AbleFingerPrintActivity) host).passwordPrefs = ((AbleFingerPrintActivity) host).getSharedPreferences("ablepassword", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ((AbleFingerPrintActivity) host).passwordPrefs.edit();
                    editor.putString("ablepassword_status", "false");
                    editor.commit();
                }
                Log.e("Switch State password 5", "" + isChecked);
                break;
            default:
                break;
        }
    }

}
