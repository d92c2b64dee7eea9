// Stand-in for WorkManager's ConstraintController (currentValue, callback, updateCallback), used by app/campaign/TaskRunnable.java.
package constraints;

public class Constraint {
    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object currentValue) {
    }
}
