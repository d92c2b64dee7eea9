/*
 * A dialog click listener whose onClick does nothing; INSTANCE is one shared copy for callers to
 * reuse.
 */
package app.ads.support;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
