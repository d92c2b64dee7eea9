// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, which app/navigation/ServiceLocator.java returns.
package sqlite;

public interface OpenHelper {
}
