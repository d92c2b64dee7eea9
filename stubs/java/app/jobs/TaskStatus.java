// Stand-in for WorkManager's WorkInfo.State, used by app/work/TypedWrapper.java.
package app.jobs;

public enum TaskStatus {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
