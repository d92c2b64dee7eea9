/*
 * Plain holder of the settings that DialogBuilder.create reads. Fields left null go to the builder
 * as null.
 */
package base;

import android.content.DialogInterface;

/**
 * What a DialogBuilder's dialog shows.
 */
public class DialogParams {
    /**
     * true by default, so the dialog can be cancelled unless a caller sets this to false.
     */
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
