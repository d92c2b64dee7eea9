/*
 * Answers a JavaScript dialog from a button click. Mode 0 cancels the stored JsResult and every
 * other mode confirms it, so one result can get one listener per button, each with a different
 * mode.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
        case 0:
            this.result.cancel();
            return;
        default:
            this.result.confirm();
        }
    }
}
