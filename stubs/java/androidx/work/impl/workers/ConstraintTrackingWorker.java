// Stand-in for WorkManager's ConstraintTrackingWorker as app/campaign/TaskRunnable.java uses it under R8 names (p = lock, q = constraints changed, r = future, h = retry); only those members.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object p = new Object();
    public boolean q;
    public futures.ResultCallback r;

    public void h() {
    }
}
