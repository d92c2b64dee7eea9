// Stand-in for Room's ObserverWrapper (notifyTables), used by app/campaign/TaskRunnable.java.
package invalidation;

public class ListenerValue {
    public void notifyTables(String[] tables) {
    }
}
