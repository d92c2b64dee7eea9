// Stand-in for WorkManager's SettableFuture (set, setFuture, setException), used by app/work/WorkSpecQueryTask.java and,
// under the names futures.ResultCallback and zzaoj, by the app/campaign, app/ads, app/analytics and app/async fragments.
package app.futures;

public class SettableResult {
    public Object value;
    public Throwable exception;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setFuture(Object future) {
        return set(future);
    }

    public boolean setException(Throwable exception) {
        this.exception = exception;
        return true;
    }
}
