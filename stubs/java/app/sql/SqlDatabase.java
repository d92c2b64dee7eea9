// Stand-in for Room's RoomDatabase (thread check and transactions), used by app/work/WorkSpecQueryTask.java.
package app.sql;

import android.os.Looper;

public class SqlDatabase {
    public void assertNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) throw new IllegalStateException("Cannot access database on the main thread");
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
