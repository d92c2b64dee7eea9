// Stand-in for Room's InvalidationTracker.Observer (isRemote), used by app/campaign/TaskRunnable.java.
package invalidation;

public class ListenerKey {
    public boolean remote;

    public boolean isRemote() {
        return remote;
    }
}
