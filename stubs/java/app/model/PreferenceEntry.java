// Stand-in for WorkManager's Preference (key, long value; a boolean is stored as 1 or 0), which app/work/TypedWrapper.java
// stores and, as app.work.PreferenceEntry, app/analytics/ServiceBridge.java.
package app.model;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }

    public PreferenceEntry(String key, boolean value) {
        this(key, value ? 1L : 0L);
    }
}
