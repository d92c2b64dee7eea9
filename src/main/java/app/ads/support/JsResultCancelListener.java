/*
 * Cancels a JavaScript dialog result when the dialog is cancelled. Mode 0 cancels it as a plain
 * JsResult; any other mode first casts it to JsPromptResult, so in that case the object passed in
 * must be a prompt result.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {

    public final int mode;
    public final Object result;

    public JsResultCancelListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.mode) {
        case 0:
            ((JsResult) this.result).cancel();
            return;
        default:
            ((JsPromptResult) this.result).cancel();
            return;
        }
    }
}
