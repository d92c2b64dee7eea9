// Stand-in for android-job's JobProxy.Common (findRequest, manager.queue, execute), used by app/campaign/TaskRunnable.java.
package jobs;

import android.os.Bundle;

public class JobRequestHelper {
    public final Manager manager = new Manager();

    public JobRequestHelper(Object service, logging.JobLogger logger, int jobId) {
    }

    public JobRequest findRequest(boolean cleanUp, boolean markStarting) {
        // Always null in this stub, whereas android-job looks up the pending request.
        return null;
    }

    public void execute(JobRequest request, Bundle transientExtras) {
    }

    public static class Manager {
        public final JobQueue queue = new JobQueue();
    }
}
