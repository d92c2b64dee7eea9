// Stand-in for firebase-iid's R8-merged send runnable, which app/core/InstanceIdClient.java runs on its executor.
package jobs;

public class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object owner, Object extras, Object source, int kind, Object marker) {
    }

    @Override
    public void run() {
    }
}
