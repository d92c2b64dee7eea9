// Stand-in for WorkManager's WorkSpec (id), used by app/campaign/TaskRunnable.java.
package model;

public class WorkSpec {
    public String id;
    public String workerName;
}
