// Stand-in for appcompat's ActivityRecreator.LifecycleCheckCallbacks (activity), used by app/campaign/TaskRunnable.java.
package recreate;

import android.app.Application;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;
}
