/*
 * Callers fill the public params, and create copies them into an AlertDialog.Builder just before
 * building. A view passed to setView goes to the builder at once.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog from the fields of its params.
 */
public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context, int themeResId) {
        builder = new AlertDialog.Builder(context, themeResId);
    }

    public DialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    /**
     * Params changed after this call do not affect the dialog returned.
     */
    public Dialog create() {
        builder.setCancelable(params.cancelable);
        builder.setTitle(params.title);
        builder.setMessage(params.message);
        builder.setPositiveButton(params.positiveText, params.positiveListener);
        builder.setNegativeButton(params.negativeText, params.negativeListener);
        return builder.create();
    }
}
