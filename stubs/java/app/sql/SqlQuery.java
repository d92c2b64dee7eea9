// Stand-in for Room's RoomSQLiteQuery (acquire, bind, release), used by app/work/WorkSpecQueryTask.java: keeps the bound arguments.
package app.sql;

public class SqlQuery {
    public final Object[] args;

    public SqlQuery(String sql, int argCount) {
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
