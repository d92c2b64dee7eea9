package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Dexter's answer for the permissions a screen asks for at start (mode 0 contact us, 1 login): the
 * result is only logged, and a rationale request lets the system dialog go on.
 */
public class PermissionLogListener implements MultiplePermissionsListener {
    public final Activity activity;
    public final int mode;

    public PermissionLogListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Log.i("permissions " + mode, "all granted: " + report.areAllPermissionsGranted());
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
