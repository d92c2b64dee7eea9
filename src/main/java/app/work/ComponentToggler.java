/*
 * Turns an app component on or off through PackageManager and logs the outcome under a shared tag.
 * The component is named from the context's package and the given class's name. Any exception from
 * building the name or changing the state is caught and logged with the throwable, so callers
 * never see the failure.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.jobs.TaskLogger;

public abstract class ComponentToggler {
    public static final String TAG;

    static {
        TAG = TaskLogger.withPrefix("PackageManagerHelper");
    }

    /**
     * The flag maps to state 1 (COMPONENT_ENABLED_STATE_ENABLED) when true and 2
     * (COMPONENT_ENABLED_STATE_DISABLED) when false.
     */
    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        boolean isEnabled;
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());
            int state = 1;

            if (enabled) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }

            if (!isEnabled) {
                state = 2;
            }

            // Flag 1 is PackageManager.DONT_KILL_APP, so changing the setting does not stop the
            // running app.
            packageManager.setComponentEnabledSetting(
                    componentName, state, 1);

            String str = cls.getName();
            if (enabled) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
            // Produces a message such as "<class name> disabled" when enabled is false.
            String format = String.format(
                    "%s %s",
                    str,
                    isEnabled ? "enabled" : "disabled"
            );

            TaskLogger logger = TaskLogger.get();
            String tag = TAG;
            logger.debug(tag, format);

        } catch (Exception exception) {

            String text = String.format(
                    "%s could not be %s",
                    cls.getName(),
                    enabled ? "enabled" : "disabled"
            );

            TaskLogger.get().debug((String) TAG, (String) text, (Throwable) exception);
        }
    }
}
