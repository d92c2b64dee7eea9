// Stand-in for the ads SDK's failed future (R8-renamed), which app/analytics/ServiceBridge.java
// returns: a done future that throws the given error.
package app.ads.support;

import com.google.android.gms.internal.ads.zzanz;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class FailedFuture implements zzanz {
    public final Throwable error;

    public FailedFuture(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(error);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException(error);
    }
}
