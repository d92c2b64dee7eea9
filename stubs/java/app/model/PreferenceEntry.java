// Stand-in for WorkManager's Preference (key, long value), which app/work/TypedWrapper.java
// stores.
package app.model;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
