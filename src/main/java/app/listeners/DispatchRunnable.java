package app.listeners;

/**
 * The delayed actions of the screens and their response listeners; the mode says whose action it
 * is (modes and their owners: /work/coord/DECISIONS.md).
 */
public class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int mode;

    public DispatchRunnable(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            default:
                break;
        }
    }
}
