// Stand-in for WorkManager's TaskExecutor, which app/navigation/ServiceLocator.java takes.
package tasks;

public interface TaskExecutor {
}
