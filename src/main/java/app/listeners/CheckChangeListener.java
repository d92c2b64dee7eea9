package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

import network.FontHelper;

import ir.sydebex.Customers.AbleFingerPrintActivity;

public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public int kind;
    public final Object host;

    public CheckChangeListener(ChipGroup chipGroup, FontHelper fontHelper) {
        kind = 2;
        host = chipGroup;
    }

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
                ChipGroup host = (ChipGroup) this.host;
                if (host.x) {
                    return;
                }

                if (host.getCheckedChipIds().isEmpty() && host.s) {
                    host.c(buttonView.getId(), true);
                    host.w = buttonView.getId();
                    return;
                }

                // If the chip was just checked, record it and un-check the previously checked chip.
                int id = buttonView.getId();
                if (isChecked) {
                    if (host.w != -1 && host.w != id && host.r) {
                        host.c(host.w, false);
                    }
                    ChipGroup.a(host, id);
                } else if (host.w == id) {
                    // If the chip was just un-checked, and it was the checked chip
                    ChipGroup.a(host, -1);
                }
                break;
        }
    }

}
