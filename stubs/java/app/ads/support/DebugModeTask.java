// Stand-in for the ads debug menu's runnable (R8-merged, creative preview = 1, troubleshooting
// = 2) that app/ads/support/DebugModeClickListener.java starts.
package app.ads.support;

import com.google.android.gms.internal.ads.zzald;

public class DebugModeTask implements Runnable {
    public DebugModeTask(zzald listener, int mode) {
    }

    @Override
    public void run() {
    }
}
