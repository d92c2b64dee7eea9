/*
 * Handles a dialog click in one of two ways, chosen by mode. Mode 0 builds a plain-text SEND
 * intent with payload as its text, wraps it in a chooser titled "Share via", and passes it with
 * the zzald's field a to zzakk.e. Every other mode confirms a JavaScript prompt with the text
 * currently typed into the EditText held as payload.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzald;

import java.util.Objects;

public final class ShareOrConfirmClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object payload;

    public ShareOrConfirmClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
        case 0:
            zzald target = (zzald) this.target;
            String payload = (String) this.payload;
            Objects.requireNonNull(target);
            zzbv.d();
            zzakk.e(target.a, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", payload), "Share via"));
            return;
        default:
            ((JsPromptResult) this.target).confirm(((EditText) this.payload).getText().toString());
        }
    }
}
