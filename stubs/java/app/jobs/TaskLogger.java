// Stand-in for WorkManager's Logger, which app/work/ComponentToggler.java calls; only withPrefix,
// get and debug.
package app.jobs;

import android.util.Log;

public class TaskLogger {
    private static final TaskLogger INSTANCE = new TaskLogger();

    public static String withPrefix(String tag) {
        return "WM-" + tag;
    }

    public static TaskLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
