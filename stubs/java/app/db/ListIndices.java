// Stand-in for Room's DBUtil.query and WorkManager's WorkTypeConverters.intToState (R8-merged), which app/work/WorkSpecQueryTask.java calls; not util.ListIndices.
package app.db;

import android.database.Cursor;
import android.database.MatrixCursor;

import app.jobs.TaskStatus;

public final class ListIndices {
    public static Cursor query(app.sql.SqlDatabase database, app.sql.SqlQuery query, boolean maybeCopy, Object signal) {
        return new MatrixCursor(new String[] {"id", "state", "output", "run_attempt_count"});
    }

    public static TaskStatus intToState(int value) {
        return TaskStatus.values()[value];
    }
}
