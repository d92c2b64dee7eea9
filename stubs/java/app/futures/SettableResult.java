// Stand-in for WorkManager's SettableFuture (set, setException), used by app/work/WorkSpecQueryTask.java.
package app.futures;

public class SettableResult {
    public Object value;
    public Throwable exception;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable exception) {
        this.exception = exception;
        return true;
    }
}
