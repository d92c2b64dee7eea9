package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

public abstract class WakefulReceiver
extends BroadcastReceiver {
    public static final SparseArray wakeLocks = new SparseArray();
    public static int lockId = 1;

    public static ComponentName startWakefulService(Context context, Intent intent) {
        SparseArray sparseArray = wakeLocks;
        // The id counter and the lock map share one monitor, so concurrent callers never get the
        // same id.
        synchronized (sparseArray) {
            int id = lockId;
            lockId = id + 1;
            // wrap around to 1 once the counter overflows
            if (lockId <= 0) {
                lockId = 1;
            }
            // The intent carries the same id that keys this wake lock in wakeLocks.
            intent.putExtra("androidx.contentpager.content.wakelockid", id);
            ComponentName componentName = context.startService(intent);
            // If the service could not be started, no lock is taken and nothing is stored.
            if (componentName == null) {
                return null;
            }
            PowerManager powerManager = (PowerManager)context.getSystemService("power");
            String flattened = componentName.flattenToShortString();
            StringBuilder tag = new StringBuilder();
            tag.append("androidx.core:wake:");
            tag.append(flattened);
            // Level 1 is a partial wake lock.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, tag.toString());
            // Not reference counted, so one release frees it. The 60000 ms timeout also frees it
            // after a minute if nothing releases it.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(60000L);
            wakeLocks.put(id, wakeLock);
            return componentName;
        }
    }
}
