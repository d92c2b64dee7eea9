// Stand-in for WorkManager's WorkTimer listener (release), used by app/campaign/TaskRunnable.java.
package invalidation;

public interface Releasable {
    void release();
}
