/*
 * Runs submitted tasks one at a time on a delegate executor. execute wraps and queues each task
 * under the lock, and scheduleNext hands the head of the queue to the delegate. The volatile
 * active field records the task last handed off, or null when the queue was empty.
 */
package app.work;

import app.campaign.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public final ArrayDeque tasks;
    public final Executor delegate;
    public volatile Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        delegate = executor;
        tasks = new ArrayDeque();
        lock = new Object();
    }

    public void scheduleNext() {
        synchronized (lock) {
            active = (Runnable) tasks.poll();

            if (active != null) {
                delegate.execute(active);
            }

        }
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (lock) {

            tasks.add(
                    new TaskRunnable(this, runnable, 17, null)
            );

            // A non-null active means a task is already in flight, so the new one waits in the
            // queue.
            if (active == null) {
                scheduleNext();
            }
        }
    }

}
