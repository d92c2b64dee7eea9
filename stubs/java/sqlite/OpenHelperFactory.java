// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);
}
