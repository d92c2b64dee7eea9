// Stand-in for WorkManagerImpl as the app/work fragments use it (getInstance, enqueue, workDatabase, processor): keeps what is enqueued.
package app.runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.WorkDatabase;

public class WorkController {
    private static WorkController instance;
    public final List<app.jobs.TaskRequest> enqueued = new ArrayList<>();
    public WorkDatabase workDatabase = new WorkDatabase();
    public Processor processor = new Processor();

    public static synchronized WorkController getInstance(Context context) {
        if (instance == null) instance = new WorkController();
        return instance;
    }

    public void enqueue(app.jobs.TaskRequest request) {
        enqueued.add(request);
    }

    public static class Processor {
        /**
         * Always returns false and starts nothing in this stub, unlike WorkManager's Processor,
         * which starts the work.
         */
        public boolean startWork(String id, app.delegate.WorkExtras extras) {
            return false;
        }
    }
}
