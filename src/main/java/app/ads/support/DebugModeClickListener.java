/*
 * Handles a pick in a debug-mode dialog by comparing the clicked index with three stored item
 * positions. The cancel position calls f() on the zzald. The other two positions are each gated by
 * their own zzkb config flag; when the flag is on, the pick is logged and a DebugModeTask with
 * mode 1 or 2 is passed to zzaki.b.
 */
package app.ads.support;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzald;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import java.util.Objects;

public final class DebugModeClickListener implements DialogInterface.OnClickListener {

    public final zzald listener;
    public final int cancelIndex;
    public final int creativePreviewIndex;
    public final int troubleshootingIndex;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        zzald listener = this.listener;

        int cancelIndex = this.cancelIndex;
        int creativePreviewIndex = this.creativePreviewIndex;
        int troubleshootingIndex = this.troubleshootingIndex;

        // A null listener throws here, before any index is compared.
        Objects.requireNonNull(listener);

        // This test runs first, so if cancelIndex equals one of the other positions, cancel wins.
        if (which == cancelIndex) {
            listener.f();
            return;
        }
        // If creativePreviewIndex matches but the M2 flag is off, control falls through to the
        // troubleshooting test. An index equal to both positions can therefore still start
        // troubleshooting.
        if (which == creativePreviewIndex
                && (Boolean) zzkb.g().a(zznk.M2)) {
            zzane.f("Debug mode [Creative Preview] selected.");
            zzaki.b(new DebugModeTask(listener, 1)); /* Creative Preview */
        } else if (which == troubleshootingIndex) {
            if ((Boolean) zzkb.g().a(zznk.N2)) {
                zzane.f("Debug mode [Troubleshooting] selected.");
                zzaki.b(new DebugModeTask(listener, 2)); /* Troubleshooting */
            }
        }
    }

    public DebugModeClickListener(zzald listener, int cancelIndex, int creativePreviewIndex, int troubleshootingIndex) {
        this.listener = listener;
        this.cancelIndex = cancelIndex;
        this.creativePreviewIndex = creativePreviewIndex;
        this.troubleshootingIndex = troubleshootingIndex;
    }
}
