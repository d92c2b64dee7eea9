// Stand-in for firebase-iid's synchronous executor, which app/core/InstanceIdClient.java passes.
package messaging;

import java.util.concurrent.Executor;

public final class SyncExecutor {
    public static final Executor instance = Runnable::run;
}
