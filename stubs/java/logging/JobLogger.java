// Stand-in for android-job's JobCat logger (log), used by app/campaign/TaskRunnable.java.
package logging;

import android.util.Log;

public class JobLogger {
    public void log(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, message);
    }
}
