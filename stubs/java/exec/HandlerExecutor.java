// Stand-in for androidx core's HandlerExecutor, which app/core/InstanceIdClient.java builds: runs each task on the handler.
package exec;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
