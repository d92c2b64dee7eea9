// Stand-in for the ads debug menu owner (R8-renamed; context) whose context
// app/ads/support/DialogClickDispatcher.java reads.
package app.ads.support;

import android.content.Context;

public class DebugDialogHost {
    public Context context;
}
