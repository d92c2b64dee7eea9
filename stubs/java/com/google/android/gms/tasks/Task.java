// Stand-in for play-services-tasks' Task as the app fragments use it (R8 names: l = isSuccessful,
// g = getException, e = continueWith(executor, continuation)); nothing completes these tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task {
    public boolean complete;
    public Exception exception;

    public boolean l() {
        return complete && exception == null;
    }

    public Exception g() {
        return exception;
    }

    public Task e(Executor executor, Object continuation) {
        return new Task();
    }
}
