// Stand-in for WorkManager's WorkSpec.WorkInfoPojo, which app/work/WorkSpecQueryTask.java fills.
package app.model;

import java.util.List;

public class WorkInfoPojo {
    public String id;
    public Object state;
    public app.jobs.TaskData output;
    public int runAttemptCount;
    public List tags;
    public List progress;
}
