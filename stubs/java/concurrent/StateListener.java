// Stand-in for WorkManager's ListenableFuture (the worker future), used by app/campaign/TaskRunnable.java.
package concurrent;

public interface StateListener {
}
