// Stand-in for firebase-iid's direct executor, which app/core/InstanceIdClient.java reads.
package messaging;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static final Executor executor = Runnable::run;
}
