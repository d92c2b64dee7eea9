// Stand-in for WorkManager's DelayedWorkTracker (TAG, scheduler), used by app/campaign/TaskRunnable.java.
package scheduling;

public class SchedulerHolder {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(model.WorkSpec... workSpecs);
    }
}
