// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper, which app/navigation/ServiceLocator.java builds.
package sqliteframework;

import android.content.Context;

public class FrameworkOpenHelper implements sqlite.OpenHelper {
    public FrameworkOpenHelper(Context context, String name, Object callback, boolean useNoBackupDirectory) {
    }
}
