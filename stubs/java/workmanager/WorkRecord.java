// Stand-in for WorkManager's WorkerWrapper (TAG, spec, worker, future), used by app/campaign/TaskRunnable.java.
package workmanager;

public class WorkRecord {
    public static final String TAG = "WorkerWrapper";
    public model.WorkSpec spec;
    public Worker worker;
    public Object future;

    public static class Worker {
        public Object c() {
            return null;
        }
    }
}
