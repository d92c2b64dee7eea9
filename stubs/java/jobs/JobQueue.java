// Stand-in for android-job's JobExecutor queue (pending), used by app/campaign/TaskRunnable.java.
package jobs;

import java.util.ArrayList;
import java.util.List;

public class JobQueue {
    public final List pending = new ArrayList();
}
