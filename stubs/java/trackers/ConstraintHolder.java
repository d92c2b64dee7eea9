// Stand-in for WorkManager's ConstraintTracker (currentState), used by app/campaign/TaskRunnable.java.
package trackers;

public class ConstraintHolder {
    public Object currentState;
}
