// Stand-in for Room's Migration (startVersion, endVersion), used by app/work/TypedWrapper.java.
package app.room;

public class SchemaMigration {
    public int startVersion;
    public int endVersion;
}
