// Stand-in for WorkManager's WorkInfo (state, output), used by app/work/TypedWrapper.java.
package app.jobs;

public class TaskInfo {
    public TaskStatus state;
    public TaskData output;
}
