// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration, which app/navigation/ServiceLocator.java reads.
package sqlite;

import android.content.Context;

public class OpenHelperConfiguration {
    public Context context;
    public String name;
    public Object callback;
    public boolean useNoBackupDirectory;
}
