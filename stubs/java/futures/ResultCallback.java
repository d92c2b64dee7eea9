// Stand-in for WorkManager's SettableFuture (setFuture, setException), used by the app/campaign fragments.
package futures;

public class ResultCallback {
    public Object future;
    public Throwable exception;

    public boolean setFuture(Object future) {
        this.future = future;
        return true;
    }

    public boolean setException(Throwable exception) {
        this.exception = exception;
        return true;
    }
}
